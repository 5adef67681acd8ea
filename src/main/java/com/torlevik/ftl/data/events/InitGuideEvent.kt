/*
 * Declares a class with no fields, so only its type carries meaning.
 */
package com.torlevik.ftl.data.events

class InitGuideEvent()
