/*
 * Declares a class with no fields or behaviour beyond its type.
 */
package com.torlevik.ftl.data.events

class PrizeBreakupFragmentResumeEvent()
