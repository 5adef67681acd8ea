/*
 * Callbacks for socket events; onClose and onConnectFailed default to doing nothing.
 */
package com.torlevik.ftl.data.network.websocket

interface MessageListener {
    fun onOpen()
    fun onClose() {}
    fun onMessage(text: String?)
    fun onConnectFailed() {}
}
