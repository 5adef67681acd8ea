package com.torlevik.ftl.data.network

import com.torlevik.ftl.util.ApiException
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Response

/**
 * Base of the repositories: runs a Retrofit call and hands back its body, or throws ApiException
 * carrying the server's message when the call was not successful.
 */
abstract class SafeApiRequest {

    suspend fun <T : Any> apiRequest(call: suspend () -> Response<T>): T {
        val response = call.invoke()
        if (response.isSuccessful) {
            // A successful reply without a body fails here with a NullPointerException, not
            // ApiException.
            return response.body()!!
        } else {
            throw ApiException(errorMessage(response))
        }
    }

    /**
     * The error body is read as {"msg": "..."} or {"error": {"msg": "..."}}; without either, the
     * HTTP status is the message.
     */
    private fun errorMessage(response: Response<*>): String {
        // The error body can be read only once, and this is its only read.
        val error = response.errorBody()?.string()
        if (!error.isNullOrEmpty()) {
            try {
                val json = JSONObject(error)
                // An empty top-level msg falls through to the nested error form.
                if (json.optString("msg").isNotEmpty()) return json.getString("msg")
                val nested = json.optJSONObject("error")?.optString("msg")
                if (!nested.isNullOrEmpty()) return nested
            } catch (e: JSONException) {
            }
        }
        // trim drops the trailing space when the status text is empty, e.g. "Error Code: 500".
        return "Error Code: ${response.code()} ${response.message()}".trim()
    }
}
