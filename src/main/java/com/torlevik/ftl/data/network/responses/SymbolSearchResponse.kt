package com.torlevik.ftl.data.network.responses

data class SymbolSearchResponse(
    val data: List<SymbolSearchData>,
    val status: String
) {
    // Keeps only the symbols listed on the "NSE" exchange.
    fun getBseSymbolSearchData(): List<SymbolSearchData>{
        // The match is exact and case-sensitive, and empty data gives an empty list.
        return data.filter {
            it.exchange == "NSE"
        }
    }
}
