/*
 * Sorts movers into three groups by matching each mover's type against the first three moversType
 * entries, keeping only NSE movers. Each group can be turned into a comma-joined symbol string,
 * searched by symbol, or asked for a mover's index. Every call filters the movers list again, so
 * nothing is cached.
 */
package com.torlevik.ftl.data.network.responses

data class GetMoversData(

    val movers : List<Mover>,
    val moversType : List<MoversType>
) {
    /**
     * Throws IndexOutOfBoundsException when moversType is empty; the type 2 and type 3 methods
     * need at least two and three entries.
     */
    fun getMoversType1() : List<Mover> {
        return movers.filter { it.type == moversType[0].type && it.exchange == "NSE" }
    }

    fun getMoversType2() : List<Mover> {
        return movers.filter { it.type == moversType[1].type && it.exchange == "NSE" }
    }

    fun getMoversType3() : List<Mover> {
        return movers.filter { it.type == moversType[2].type && it.exchange == "NSE" }
    }

    fun getAllStocksSymbols() : String {
        // Unlike the per-type versions, takes every mover whatever its exchange and uses the
        // default ", " separator, so A and B give "A:NSE, B:NSE".
        return movers.joinToString { it.symbol+":NSE" }
    }
    fun getMoversType1StocksSymbols() : String {
        return getMoversType1().joinToString(",") { it.symbol+":NSE" }
    }

    fun getMoversType2StocksSymbols() : String {
        return getMoversType2().joinToString(",") { it.symbol+":NSE" }
    }
    fun getMoversType3StocksSymbols() : String {
        return getMoversType3().joinToString(",") { it.symbol+":NSE" }
    }

    fun getMoverWithSymbolFromMoversType1(pSymbol : String) : Mover? {
        return getMoversType1().find { it.symbol == pSymbol }
    }

    fun getMoverWithSymbolFromMoversType2(pSymbol : String) : Mover? {
        return getMoversType2().find { it.symbol == pSymbol }
    }
    fun getMoverWithSymbolFromMoversType3(pSymbol: String) : Mover? {
        return getMoversType3().find { it.symbol == pSymbol }
    }

    fun getMoverPositionMoversType1(mover:Mover) : Int {
        // Returns -1 when the mover is not in the type 1 group.
        return getMoversType1().indexOf(mover)
    }
    fun getMoverPositionMoversType2(mover: Mover) : Int {
        return getMoversType2().indexOf(mover)
    }
    fun getMoverPositionMoversType3(mover: Mover) : Int {
        return getMoversType3().indexOf(mover)
    }
}
