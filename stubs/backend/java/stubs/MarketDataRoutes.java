/*
 * Stand-in for the market-data API the app calls through TwelvedataApi (test class path only):
 * symbol_search, time_series and statistics, answered from the backend stand-in's stocks and the
 * prices they have had since it started. Served under "twelvedata/" on the stand-in's server.
 */
package stubs;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

import okhttp3.mockwebserver.MockResponse;
import stubs.Model.Exchange;
import stubs.Model.Stock;

import static stubs.BackendState.plain;
import static stubs.BackendState.roundPrice;
import static stubs.Json.obj;

final class MarketDataRoutes extends Routes {

    static final String PREFIX = "twelvedata/";
    private static final int MAX_BARS = 500;

    MarketDataRoutes(BackendState st) {
        super(st);
    }

    @Override
    void register(Map<String, Handler> routes) {
        routes.put("GET " + PREFIX + "symbol_search", this::symbolSearch);
        routes.put("GET " + PREFIX + "time_series", this::timeSeries);
        routes.put("GET " + PREFIX + "statistics", this::statistics);
    }

    /** Errors of this API: HTTP 400 with its own {code, message, status} body. */
    private static MockResponse error(String message) {
        return new MockResponse().setResponseCode(400).setHeader("Content-Type", "application/json")
                .setBody(Json.write(obj("code", 400, "message", message, "status", "error", "msg", message)));
    }

    private Stock stock(StubRequest r) {
        String symbol = r.param("symbol");
        if (symbol == null) return null;
        String sym = symbol.contains(":") ? symbol.substring(0, symbol.indexOf(':')) : symbol;
        return st.stocks.get(sym.trim().toUpperCase(Locale.ROOT));
    }

    private Object symbolSearch(StubRequest r) {
        String q = r.param("symbol");
        if (q == null) return error("symbol is required");
        String needle = q.toLowerCase(Locale.ROOT);
        List<Object> rows = new ArrayList<>();
        for (Stock s : st.stocks.values()) {
            if (!s.symbol.toLowerCase(Locale.ROOT).contains(needle) && !s.name.toLowerCase(Locale.ROOT).contains(needle)) continue;
            Exchange e = st.exchange(s.tradingType, s.exchangeType);
            rows.add(obj("country", e.country, "currency", e.currency, "exchange", e.listing,
                    "exchange_timezone", e.timezone, "instrument_name", s.name,
                    "instrument_type", BackendState.STOCKS.equals(s.tradingType) ? "Common Stock" : "Digital Currency",
                    "symbol", s.symbol, "isAlreadyInFavourite", false));
        }
        return obj("data", rows, "status", "ok");
    }

    private static long intervalSeconds(String interval) {
        if (interval == null) return -1;
        String i = interval.trim().toLowerCase(Locale.ROOT);
        try {
            // A month counts as 30 days here, so monthly bars begin every 30 days from the epoch
            // rather than on calendar month starts as in the Twelve Data API.
            if (i.endsWith("min")) return Long.parseLong(i.substring(0, i.length() - 3)) * 60;
            if (i.endsWith("h")) return Long.parseLong(i.substring(0, i.length() - 1)) * 3600;
            if (i.endsWith("day")) return Long.parseLong(i.substring(0, i.length() - 3)) * 86400;
            if (i.endsWith("week")) return Long.parseLong(i.substring(0, i.length() - 4)) * 7 * 86400;
            if (i.endsWith("month")) return Long.parseLong(i.substring(0, i.length() - 5)) * 30 * 86400;
        } catch (NumberFormatException e) {
            return -1;
        }
        return -1;
    }

    /**
     * Bars of the recorded prices, newest first. Buckets before the stand-in started (or with no
     * recorded price) continue the series backwards by a walk seeded by symbol and bucket.
     */
    private Object timeSeries(StubRequest r) {
        st.nudgePrices();
        Stock s = stock(r);
        if (s == null) return error("symbol not found");
        String interval = r.param("interval");
        long step = intervalSeconds(interval);
        if (step <= 0) return error("invalid interval: " + interval);
        Double size = r.number("outputsize");
        int n = (int) Math.max(1, Math.min(MAX_BARS, size == null ? 30 : size));
        Exchange e = st.exchange(s.tradingType, s.exchangeType);
        ZoneId zone = ZoneId.of(e.timezone);
        DateTimeFormatter fmt = DateTimeFormatter.ofPattern(step >= 86400 ? "yyyy-MM-dd" : "yyyy-MM-dd HH:mm:ss").withZone(zone);
        double sigma = Math.min(0.1, s.volatility * Math.sqrt(step / 60.0));
        long newest = st.nowSec() / step;
        double laterOpen = s.price;
        List<Object> values = new ArrayList<>();
        for (long b = newest; b > newest - n; b--) {
            double open, close, high, low;
            List<Double> prices = new ArrayList<>();
            for (double[] p : s.history) {
                long sec = (long) p[0] / 1000;
                if (sec >= b * step && sec < (b + 1) * step) prices.add(p[1]);
            }
            Random rnd = new Random(st.seed.seed ^ s.symbol.hashCode() ^ b);
            if (!prices.isEmpty()) {
                open = prices.get(0);
                close = prices.get(prices.size() - 1);
                high = prices.stream().mapToDouble(Double::doubleValue).max().orElse(close);
                low = prices.stream().mapToDouble(Double::doubleValue).min().orElse(close);
            } else {
                close = laterOpen;
                open = roundPrice(close / (1 + rnd.nextGaussian() * sigma));
                high = roundPrice(Math.max(open, close) * (1 + Math.abs(rnd.nextGaussian()) * sigma / 2));
                low = roundPrice(Math.min(open, close) * (1 - Math.abs(rnd.nextGaussian()) * sigma / 2));
            }
            laterOpen = open;
            long volume = Math.max(1, (long) (s.volume * Math.min(1.0, step / 86400.0) * (0.5 + rnd.nextDouble())));
            values.add(obj("close", plain(close), "datetime", fmt.format(Instant.ofEpochSecond(b * step)),
                    "high", plain(high), "low", plain(low), "open", plain(open), "volume", String.valueOf(volume)));
        }
        return obj("meta", obj("currency", e.currency, "exchange", e.listing, "exchange_timezone", e.timezone,
                        "interval", interval, "symbol", s.symbol,
                        "type", BackendState.STOCKS.equals(s.tradingType) ? "Common Stock" : "Digital Currency"),
                "status", "ok", "values", values);
    }

    /** Figures derivable from the stock's price, shares, earnings, volume and recorded prices;
     *  figures the state has no data for are 0. */
    private Object statistics(StubRequest r) {
        Stock s = stock(r);
        if (s == null) return error("symbol not found");
        Exchange e = st.exchange(s.tradingType, s.exchangeType);
        double high = s.price, low = s.price, sum = 0;
        for (double[] p : s.history) {
            high = Math.max(high, p[1]);
            low = Math.min(low, p[1]);
            sum += p[1];
        }
        double mean = s.history.isEmpty() ? s.price : sum / s.history.size();
        double first = s.history.isEmpty() ? s.price : s.history.get(0)[1];
        long marketCap = (long) (s.price * s.shares);
        double pe = s.eps > 0 ? BackendState.round2(s.price / s.eps) : 0;
        // Enterprise value is simply the market capitalization, and forward P/E equals trailing
        // P/E, where the real statistics endpoint reports each separately.
        Map<String, Object> valuations = obj("enterprise_to_ebitda", 0, "enterprise_to_revenue", 0,
                "enterprise_value", marketCap, "forward_pe", pe, "market_capitalization", marketCap,
                "peg_ratio", 0, "price_to_book_mrq", 0, "price_to_sales_ttm", 0, "trailing_pe", pe);
        Map<String, Object> income = obj("diluted_eps_ttm", s.eps, "ebitda", 0, "gross_profit_ttm", 0,
                "net_income_to_common_ttm", (long) (s.eps * s.shares), "quarterly_earnings_growth_yoy", 0,
                "quarterly_revenue_growth", 0, "revenue_per_share_ttm", 0, "revenue_ttm", 0);
        Map<String, Object> financials = obj("balance_sheet", obj(), "cash_flow",
                obj("levered_free_cash_flow_ttm", 0, "operating_cash_flow_ttm", 0), "fiscal_year_ends", "",
                "income_statement", income, "most_recent_quarter", "", "operating_margin", 0, "profit_margin", 0,
                "return_on_assets_ttm", 0, "return_on_equity_ttm", 0);
        // Both average volumes are the stock's single fixed volume figure, not 10-day and 30-day
        // averages of traded volume as the real API gives.
        Map<String, Object> stats = obj("avg_10_volume", (int) Math.min(Integer.MAX_VALUE, s.volume),
                "avg_30_volume", (int) Math.min(Integer.MAX_VALUE, s.volume), "float_shares", s.shares,
                "percent_held_by_insiders", 0, "percent_held_by_institutions", 0, "shares_outstanding", s.shares,
                "shares_short", 0, "short_percent_of_shares_outstanding", 0, "short_ratio", 0);
        Map<String, Object> summary = obj("beta", BackendState.round2(s.volatility / 0.0015),
                "day_200_ma", BackendState.round2(mean), "day_50_ma", BackendState.round2(mean),
                "fifty_two_week_change", BackendState.round2((s.price - first) / first),
                "fifty_two_week_high", high, "fifty_two_week_low", low);
        Map<String, Object> dividends = obj("5_year_average_dividend_yield", 0, "dividend_date", "",
                "ex_dividend_date", "", "forward_annual_dividend_rate", 0, "forward_annual_dividend_yield", 0,
                "last_split_date", "", "last_split_factor", "", "payout_ratio", 0,
                "trailing_annual_dividend_rate", 0, "trailing_annual_dividend_yield", 0);
        return obj("meta", obj("currency", e.currency, "exchange", e.listing, "exchange_timezone", e.timezone,
                        "name", s.name, "symbol", s.symbol),
                "statistics", obj("dividends_and_splits", dividends, "financials", financials,
                        "stock_price_summary", summary, "stock_statistics", stats, "valuations_metrics", valuations),
                "code", 200, "status", "ok");
    }
}
