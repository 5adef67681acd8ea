/*
 * Carries one PAN check result: the provided and registered names, a reference id and a validity
 * flag.
 */
package com.torlevik.ftl.data.network.responses

data class PanVerificationData(
    val father_name: String,
    val message: String,
    val name_provided: String,
    val pan: String,
    val reference_id: Int,
    val registered_name: String,
    val type: String,
    val valid: Boolean
)
