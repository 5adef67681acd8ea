/*
 * Wraps the list of IsdCode entries used by the ISD codes response.
 */
package com.torlevik.ftl.data.network.responses

data class GetISDCodesData(val isdCodes: List<IsdCode>)
