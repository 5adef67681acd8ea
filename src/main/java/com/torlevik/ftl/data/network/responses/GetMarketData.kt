/*
 * Market payload of stock and crypto lists plus cap filters; it derives websocket symbol entries
 * from each list and finds items either by equality or by symbol.
 */
package com.torlevik.ftl.data.network.responses

data class GetMarketData(
        val filter: List<GetMarketFilter>,
        val stocks: List<Stock>,
        val crypto: List<Stock>,
) {
    /**
     * Rebuilt on every access, copying only the symbol, trading type and exchange type of each
     * stock.
     */
    val stocksSymbolsForWebsocket: List<StockWebsocket> get() {
        return stocks.map { s ->
            StockWebsocket(
                    stockSymbol = s.stockSymbol,
                    tradingType = s.tradingType,
                    exchangeType = s.exchangeType
            )
        }
    }

    val cryptoSymbolsForWebsocket: List<StockWebsocket> get() {
        return crypto.map { s ->
            StockWebsocket(
                    stockSymbol = s.stockSymbol,
                    tradingType = s.tradingType,
                    exchangeType = s.exchangeType
            )
        }
    }

    /**
     * Matches with equals, returning the index of the first equal entry, or -1 when none matches,
     * including for null.
     */
    fun getMoverPositionForStock(pmarket: Stock?): Int {

        return stocks.indexOfFirst {
            it == pmarket
        }
    }

    fun getMoverPositionForCrypto(pmarket: Stock?): Int {

        return crypto.indexOfFirst {
            it == pmarket
        }
    }


    /**
     * Returns the first stock with that symbol, or null when none matches.
     */
    fun getMarketItemForStock(pSymbol: String?): Stock? {
        return stocks.find {
            it.stockSymbol == pSymbol
        }
    }

    fun getMarketItemForCrypto(pSymbol: String?): Stock? {
        return crypto.find {
            it.stockSymbol == pSymbol
        }
    }
}
