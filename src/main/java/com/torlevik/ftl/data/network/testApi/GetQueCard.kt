/*
 * Gives the card list returned by getQueCards a concrete named list type.
 */
package com.torlevik.ftl.data.network.testApi

class GetQueCard : ArrayList<GetQueCardItem>()
