package com.torlevik.ftl.data.events.temp

/**
 * No caller reads a field of it.
 */
class DataTemp
