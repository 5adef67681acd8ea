/*
 * Holds one mutable flag, hide, which any holder may read or reassign.
 */
package com.torlevik.ftl.data.events

class HideShowPortfolioFragment(
    var hide: Boolean
)
