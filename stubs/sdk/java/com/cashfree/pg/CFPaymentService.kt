// Stand-in for the Cashfree payment SDK (com.cashfree.pg.CFPaymentService), which no Maven
// registry serves. A billing stand-in: doPayment opens the payment screen (CFPaymentActivity) for
// result with request code 9919, and that screen answers UNPAID (txStatus FAILED) to every order.
// Only a test's own call to CFPaymentService.testAnswerPaid(true) makes it answer paid; no app
// code calls it. Like the real gateway telling the merchant's server, a paid order is reported to
// the listener the test passes (e.g. the backend stand-in's markOrderPaid). Written from the app's calls.
package com.cashfree.pg

import android.app.Activity
import android.content.Intent
import android.os.Bundle

class CFPaymentService private constructor() {

    /**
     * Starts the payment of the order in [params] (appId, orderId, orderAmount, orderNote,
     * customerName, customerPhone, customerEmail, orderCurrency) with the order's [token] on
     * [stage]; the outcome comes back to [context]'s onActivityResult with request code 9919.
     */
    fun doPayment(context: Activity, params: Map<String, String>, token: String, stage: String) {
        val order = Bundle()
        for ((key, value) in params) order.putString(key, value)
        val intent = Intent(context, CFPaymentActivity::class.java)
            .putExtra(CFPaymentActivity.EXTRA_ORDER, order)
            .putExtra(CFPaymentActivity.EXTRA_TOKEN, token)
            .putExtra(CFPaymentActivity.EXTRA_STAGE, stage)
        context.startActivityForResult(intent, REQUEST_CODE)
    }

    companion object {
        internal const val REQUEST_CODE = 9919

        private val instance = CFPaymentService()

        /** Set only by a test's own call; while false every payment answers unpaid. */
        @Volatile
        internal var answerPaid = false
            private set

        @JvmStatic
        fun getCFPaymentServiceInstance(): CFPaymentService = instance

        /** Told the order id of each order answered paid (the gateway's report to the merchant's server). */
        @Volatile
        internal var onPaid: ((orderId: String) -> Unit)? = null
            private set

        /**
         * Test hook: true makes the payment screen answer paid for a complete order and report it to
         * [onPaid]; false (the default) unpaid.
         */
        @JvmStatic
        fun testAnswerPaid(paid: Boolean, onPaid: ((orderId: String) -> Unit)? = null) {
            answerPaid = paid
            this.onPaid = if (paid) onPaid else null
        }
    }
}
