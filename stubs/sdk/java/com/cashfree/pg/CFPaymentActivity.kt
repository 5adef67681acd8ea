// Stand-in for the payment screen of the Cashfree payment SDK (com.cashfree.pg), which no Maven
// registry serves. It shows nothing and at once finishes with the payment's outcome as result
// extras: txStatus ("SUCCESS" or "FAILED") and txMsg. The outcome is unpaid
// (FAILED) unless a test has called CFPaymentService.testAnswerPaid(true) and the order is
// complete; a paid order is reported to the test's listener (CFPaymentService.onPaid). Written
// from the app's calls (AddMoneyFragment.onActivityResult reads these extras).
package com.cashfree.pg

import android.app.Activity
import android.content.Intent
import android.os.Bundle

class CFPaymentActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val order = intent.getBundleExtra(EXTRA_ORDER) ?: Bundle()
        val token = intent.getStringExtra(EXTRA_TOKEN)
        val stage = intent.getStringExtra(EXTRA_STAGE)
        val orderId = order.getString("orderId")
        val orderAmount = order.getString("orderAmount")

        val problem = when {
            order.getString("appId").isNullOrBlank() -> "No app id"
            orderId.isNullOrBlank() -> "No order id"
            (orderAmount?.toDoubleOrNull() ?: 0.0) <= 0.0 -> "Invalid order amount"
            token.isNullOrBlank() -> "No payment token"
            stage != "PROD" && stage != "TEST" -> "Unknown stage $stage"
            !CFPaymentService.answerPaid -> "Payment was not completed"
            else -> null
        }
        if (problem == null) CFPaymentService.onPaid?.invoke(orderId!!)
        val result = Intent()
            .putExtra(TX_STATUS, if (problem == null) "SUCCESS" else "FAILED")
            .putExtra(TX_MSG, problem ?: "Payment successful")
        setResult(RESULT_OK, result)
        finish()
    }

    internal companion object {
        const val EXTRA_ORDER = "com.cashfree.pg.ORDER"
        const val EXTRA_TOKEN = "com.cashfree.pg.TOKEN"
        const val EXTRA_STAGE = "com.cashfree.pg.STAGE"
        const val TX_STATUS = "txStatus"
        const val TX_MSG = "txMsg"
    }
}
