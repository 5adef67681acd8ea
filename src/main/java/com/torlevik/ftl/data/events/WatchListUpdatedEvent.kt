/*
 * Declares a field-less class, so only its type distinguishes instances.
 */
package com.torlevik.ftl.data.events

class WatchListUpdatedEvent()
