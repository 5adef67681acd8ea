/*
 * An empty class: it holds no data, so its type alone signals.
 */
package com.torlevik.ftl.data.events

class LeagueHasNotStartedEvent()
