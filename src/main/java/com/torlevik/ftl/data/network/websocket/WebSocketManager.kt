package com.torlevik.ftl.data.network.websocket

import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

/**
 * The one live-price socket of the app. A screen registers itself with init, then connect opens
 * the socket; its events reach that MessageListener on OkHttp's threads. close ends the socket, and
 * events of a closed socket are not passed on. The URL is the setting ftl.ws.url.
 */
object WebSocketManager {

    private const val DEFAULT_URL = "wss://backend.example/"
    private const val NORMAL_CLOSURE = 1000

    private val client = OkHttpClient()
    @Volatile
    private var mWebSocket: WebSocket? = null
    @Volatile
    private var mMessageListener: MessageListener? = null

    fun init(messageListener: MessageListener) {
        // Replaces any earlier listener; only one receives events at a time.
        mMessageListener = messageListener
    }

    fun connect() {
        val request = Request.Builder().url(System.getProperty("ftl.ws.url", DEFAULT_URL)!!).build()
        // Only the newest socket's events are passed on, because each callback compares its socket
        // with mWebSocket.
        mWebSocket = client.newWebSocket(request, object : WebSocketListener() {
            override fun onOpen(webSocket: WebSocket, response: Response) {
                // Events from a socket that was closed or replaced fail this identity check and
                // are dropped.
                if (webSocket === mWebSocket) mMessageListener?.onOpen()
            }

            override fun onMessage(webSocket: WebSocket, text: String) {
                if (webSocket === mWebSocket) mMessageListener?.onMessage(text)
            }

            override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
                if (webSocket === mWebSocket) mMessageListener?.onClose()
            }

            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                if (webSocket === mWebSocket) mMessageListener?.onConnectFailed()
            }
        })
    }

    /**
     * Returns false when no socket is open or the message could not be queued.
     */
    fun sendMessage(message: String): Boolean {
        return mWebSocket?.send(message) ?: false
    }

    fun close() {
        // 1000 is the WebSocket protocol's normal-closure code.
        mWebSocket?.close(NORMAL_CLOSURE, null)
        // Cleared after close, so the closing socket's own onClosed fails the identity check and
        // is not reported.
        mWebSocket = null
    }
}
