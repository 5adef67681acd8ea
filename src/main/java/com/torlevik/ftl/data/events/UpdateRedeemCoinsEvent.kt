/*
 * An empty class whose only information is its own type.
 */
package com.torlevik.ftl.data.events

class UpdateRedeemCoinsEvent()
