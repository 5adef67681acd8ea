/*
 * Stand-in for the app's backend (test class path only): the market of a league, stock search,
 * stock quick view, buy and sell orders, portfolio, order list and the watchlist (MockstockApi's
 * v2/stocks, v2/watchlist, v2/orders, buySell/orders and v2/leagues/getPortfolio paths).
 */
package stubs;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import stubs.Model.Holding;
import stubs.Model.League;
import stubs.Model.Member;
import stubs.Model.Order;
import stubs.Model.Stock;
import stubs.Model.User;

import static stubs.BackendState.percent;
import static stubs.BackendState.plain;
import static stubs.BackendState.round2;
import static stubs.Json.fail;
import static stubs.Json.obj;
import static stubs.Json.ok;

final class TradeRoutes extends Routes {

    private final LeagueRoutes leagues;

    TradeRoutes(BackendState st, LeagueRoutes leagues) {
        super(st);
        this.leagues = leagues;
    }

    @Override
    void register(Map<String, Handler> routes) {
        routes.put("GET v2/stocks/getMarket", this::getMarket);
        routes.put("GET v2/stocks/searchStocks", this::searchStocks);
        routes.put("GET v2/stocks/getStockDetailTesting", this::getStockDetail);
        routes.put("GET v2/watchlist/getWatchlist", this::getWatchlist);
        routes.put("POST v2/watchlist/addToWatchlist", r -> watchlistChange(r, true));
        routes.put("POST v2/watchlist/removeFromWatchlist", r -> watchlistChange(r, false));
        routes.put("PATCH v2/watchlist/deleteStockFromWatchlist", this::deleteFromWatchlist);
        routes.put("PATCH buySell/orders/buyStockTesting", r -> order(r, true));
        routes.put("PATCH buySell/orders/sellStock", r -> order(r, false));
        routes.put("GET v2/leagues/getPortfolio", this::portfolio);
        routes.put("GET v2/orders/getOrdersList", this::getOrders);
    }

    Stock stock(String symbol) {
        if (symbol == null) return null;
        Stock s = st.stocks.get(symbol.trim());
        return s != null ? s : st.stocks.get(symbol.trim().toUpperCase(Locale.ROOT));
    }

    // ------------------------------------------------------------------ shapes

    private Map<String, Object> stockRow(Stock s, User u) {
        return obj("__v", 0, "_id", s.id, "capType", s.capType, "changePercentage", percent(s.price, s.previousClose),
                "createdAt", BackendState.iso(s.createdAt), "exchangeType", s.exchangeType, "stockName", s.name,
                "stockPrice", plain(s.price), "previousClose", plain(s.previousClose), "stockSymbol", s.symbol,
                "tradingType", s.tradingType, "updatedAt", BackendState.iso(st.nowMillis()),
                "isAlreadyInFavourite", u != null && u.watchlist.contains(s.symbol));
    }

    private Map<String, Object> watchlistRow(User u, Stock s) {
        return obj("_id", "w-" + u.id + "-" + s.symbol, "stockName", s.name, "stockSymbol", s.symbol,
                "stockPrice", plain(s.price), "previousClose", plain(s.previousClose),
                "changePercentage", percent(s.price, s.previousClose), "tradingType", s.tradingType,
                "exchangeType", s.exchangeType);
    }

    private Map<String, Object> holdingRow(League l, User u, Holding h) {
        Stock s = st.stocks.get(h.symbol);
        double price = s == null ? h.avgPrice : s.price;
        String per = percent(price, h.avgPrice);
        return obj("__v", 0, "_id", h.id, "averagePrice", round2(h.avgPrice), "changePer", per,
                "holdingValue", round2(h.qty * price), "investedValue", round2(h.qty * h.avgPrice),
                "stockPrice", price, "leagueId", l.id, "per", per,
                "profit_Loss", (int) Math.round((price - h.avgPrice) * h.qty),
                "stockName", s == null ? h.symbol : s.name, "qty", h.qty, "stockSymbol", h.symbol,
                "tradingType", l.t.tradingType, "exchangeType", l.t.exchangeType, "userId", u.id);
    }

    private Map<String, Object> orderRow(League l, User u, Order o) {
        Stock s = st.stocks.get(o.symbol);
        double last = s == null ? o.price : s.price;
        String per = percent(last, o.price);
        return obj("__v", 0, "_id", o.id, "avgPrice", round2(o.avgPrice), "price", o.price, "changePer", per,
                "holdingValue", round2(o.qty * last), "investedValue", round2(o.qty * o.price),
                "lastTradingPrice", last, "leagueId", l.id, "per", per,
                "profit_Loss", (int) Math.round(o.profitLoss), "stockName", s == null ? o.symbol : s.name,
                "qty", o.qty, "stockSym", o.symbol, "userId", u.id, "transctionDate", String.valueOf(o.time / 1000),
                "tradeType", o.tradeType, "orderStatus", o.status, "createdAt", BackendState.iso(o.time));
    }

    // ------------------------------------------------------------------ market

    private Object getMarket(StubRequest r) {
        st.nudgePrices();
        String tradingType = r.param("tradingType");
        String exchangeType = r.param("exchangeType");
        String capType = r.param("capType");
        if (tradingType == null) return fail("tradingType missing");
        User u = deviceUser(r);
        List<Object> filter = new ArrayList<>();
        List<Object> stocks = new ArrayList<>();
        List<Object> crypto = new ArrayList<>();
        if (BackendState.STOCKS.equalsIgnoreCase(tradingType)) {
            List<String> caps = new ArrayList<>();
            for (Stock s : st.market(tradingType, exchangeType, null)) if (!caps.contains(s.capType)) caps.add(s.capType);
            caps.sort(Comparator.comparingInt(TradeRoutes::capOrder));
            for (String c : caps) {
                boolean selected = capType == null ? filter.isEmpty() : c.equalsIgnoreCase(capType);
                filter.add(obj("capType", c, "default", filter.isEmpty(), "key", c, "isSelected", selected));
            }
            for (Stock s : st.market(tradingType, exchangeType, capType)) stocks.add(stockRow(s, u));
        } else {
            for (Stock s : st.market(tradingType, null, null)) crypto.add(stockRow(s, u));
        }
        return ok("Market", "data", obj("filter", filter, "stocks", stocks, "crypto", crypto));
    }

    private static int capOrder(String cap) {
        String c = cap.toLowerCase(Locale.ROOT);
        return c.startsWith("large") ? 0 : c.startsWith("mid") ? 1 : c.startsWith("small") ? 2 : 3;
    }

    private Object searchStocks(StubRequest r) {
        st.nudgePrices();
        String search = r.param("search");
        String tradingType = r.param("tradingType");
        String exchangeType = r.param("exchangeType");
        User u = deviceUser(r);
        List<Stock> found = new ArrayList<>();
        List<Stock> market = st.market(tradingType, BackendState.STOCKS.equalsIgnoreCase(tradingType) ? exchangeType : null, null);
        if (search == null || search.equalsIgnoreCase("top_picks")) {
            found.addAll(market);
            found.sort(Comparator.comparingLong((Stock s) -> -s.volume));
            if (found.size() > 5) found = new ArrayList<>(found.subList(0, 5));
        } else {
            String q = search.toLowerCase(Locale.ROOT);
            for (Stock s : market)
                if (s.symbol.toLowerCase(Locale.ROOT).contains(q) || s.name.toLowerCase(Locale.ROOT).contains(q)) found.add(s);
        }
        List<Object> rows = new ArrayList<>();
        for (Stock s : found) rows.add(stockRow(s, u));
        return ok(rows.isEmpty() ? "No results" : "Stocks", "data", rows);
    }

    private Object getStockDetail(StubRequest r) {
        st.nudgePrices();
        User u = session(r);
        if (u == null) return fail(LOGOUT);
        Stock s = stock(r.param("stockSymbol"));
        if (s == null) return fail("Unknown stock");
        League l = st.leagues.get(r.param("leagueId"));
        Member m = l == null ? null : l.member(u.id);
        double cash = m == null ? 0 : round2(m.cash);
        Holding h = m == null ? null : m.holdings.get(s.symbol);
        double held = h == null ? 0 : h.qty;
        int maxQty = (int) Math.floor(cash / s.price);
        String currency = st.exchange(s.tradingType, s.exchangeType).currencySymbol;
        List<String> rules = new ArrayList<>();
        if (BackendState.STOCKS.equals(s.tradingType)) {
            rules.add("You can buy up to " + maxQty + " shares of " + s.symbol + " with your available cash");
            rules.add("Only whole shares can be bought");
        } else {
            rules.add("You can spend up to " + currency + plain(cash) + " on " + s.symbol);
        }
        double change = s.price - s.previousClose;
        Map<String, Object> popup = obj("_id", s.id, "change", plain(round2(change)),
                "changePercentage", percent(s.price, s.previousClose), "tradingType", s.tradingType,
                "exchangeType", s.exchangeType, "stockPrice", plain(s.price), "previousClose", plain(s.previousClose),
                "stockName", s.name, "holdQuantity", held, "stockSymbol", s.symbol, "leagueMoney", cash,
                "volume", String.valueOf(s.volume));
        return ok("Stock detail", "data", obj("stock", popup, "isWatchList", u.watchlist.contains(s.symbol),
                "isSellable", held > 0, "leagueMoney", cash, "holdQuantity", held, "valume", maxQty,
                "buyLimitRuleText", rules));
    }

    // ------------------------------------------------------------------ watchlist

    private Object getWatchlist(StubRequest r) {
        st.nudgePrices();
        User u = session(r);
        if (u == null) return fail(LOGOUT);
        List<Object> rows = new ArrayList<>();
        for (String sym : u.watchlist) {
            Stock s = st.stocks.get(sym);
            if (s != null) rows.add(watchlistRow(u, s));
        }
        return ok("Watchlist", "data", obj("watchlist", rows, "filters", leagues.filters()));
    }

    private Object watchlistChange(StubRequest r, boolean add) {
        User u = session(r);
        if (u == null) return fail(LOGOUT);
        Stock s = stock(r.param("stockSymbol"));
        String err = add ? st.addToWatchlist(u, s) : st.removeFromWatchlist(u, s);
        if (err != null) return fail(err);
        String msg = s.symbol + (add ? " added to your watchlist" : " removed from your watchlist");
        return ok(msg, "payload", obj("msg", msg));
    }

    private Object deleteFromWatchlist(StubRequest r) {
        User u = session(r);
        if (u == null) return fail(LOGOUT);
        Stock s = stock(r.param("stockSym"));
        String err = st.removeFromWatchlist(u, s);
        if (err != null) return fail(err);
        String msg = s.symbol + " removed from your watchlist";
        return ok(msg, "payload", obj("msg", msg));
    }

    // ------------------------------------------------------------------ orders and portfolio

    private Object order(StubRequest r, boolean buy) {
        User u = session(r);
        if (u == null) return fail(LOGOUT);
        League l = st.leagues.get(r.param("leagueId"));
        if (l == null) return fail("League not found");
        Member m = l.member(u.id);
        Stock s = stock(r.param("stockSymbol"));
        Double qty = r.number("qty");
        if (qty == null) return fail("Please enter a quantity");
        Double stopLoss = r.number("stopLossAmount");
        double price = s == null ? 0 : s.price;
        String err = buy ? st.buy(l, m, s, qty, stopLoss == null ? 0 : stopLoss) : st.sell(l, m, s, qty);
        if (err != null) return fail(err);
        String currency = st.exchange(s.tradingType, s.exchangeType).currencySymbol;
        String msg = (buy ? "Bought " : "Sold ") + plain(qty) + " " + s.symbol + " at " + currency + plain(price);
        return ok(msg, "payload", obj("msg", msg));
    }

    private Object portfolio(StubRequest r) {
        st.nudgePrices();
        User u = session(r);
        if (u == null) return fail(LOGOUT);
        League l = st.leagues.get(r.param("leagueId"));
        if (l == null) return fail("League not found");
        Member m = l.member(u.id);
        if (m == null) return fail("You have not joined this league");
        List<Object> rows = new ArrayList<>();
        double invested = 0;
        for (Holding h : m.holdings.values()) {
            rows.add(holdingRow(l, u, h));
            invested += h.qty * h.avgPrice;
        }
        double current = st.stockValue(m);
        return ok("Holdings", "data", obj("holdings", rows,
                "portfolioData", obj("leagueMoney", round2(m.cash), "totalStockValue", round2(current)),
                "holding", plain(round2(current)), "invested", plain(round2(invested)), "cash", plain(round2(m.cash)),
                "profitLoss", plain(round2(current - invested)), "per", percent(current, invested)));
    }

    private Object getOrders(StubRequest r) {
        User u = session(r);
        if (u == null) return fail(LOGOUT);
        League l = st.leagues.get(r.param("leagueId"));
        if (l == null) return fail("League not found");
        Member m = l.member(u.id);
        if (m == null) return fail("You have not joined this league");
        List<Object> rows = new ArrayList<>();
        for (int i = m.orders.size() - 1; i >= 0; i--) rows.add(orderRow(l, u, m.orders.get(i)));
        return ok("Orders", "data", obj("orders", rows));
    }
}
