/*
 * Stand-in for the app's servers (test class path only): one loopback server (okhttp3
 * MockWebServer with a Dispatcher) that plays the backend REST API (MockstockApi), the
 * market-data API (TwelvedataApi, under "twelvedata/") and the live-price websocket
 * (WebSocketManager), computing every answer from its in-memory state and the request.
 * The first state is stubs/backend/data/state.json.
 */
package stubs;

import java.io.IOException;
import java.net.InetAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import stubs.Model.Holding;
import stubs.Model.League;
import stubs.Model.Member;
import stubs.Model.Order;
import stubs.Model.PaymentOrder;
import stubs.Model.Seed;
import stubs.Model.User;

/**
 * The backend stand-in. Typical use:
 * <pre>
 *   BackendStub backend = new BackendStub().start();
 *   backend.applyToSystemProperties();   // ftl.api.url, ftl.twelvedata.url, ftl.ws.url
 *   ...
 *   backend.shutdown();
 * </pre>
 */
public final class BackendStub {

    private static final String DEFAULT_STATE = "stubs/backend/data/state.json";
    private static final int RECORD_LIMIT = 5000;

    private final BackendState state;
    private final Map<String, Routes.Handler> routes = new LinkedHashMap<>();
    private final List<StubRequest> recorded = new ArrayList<>();
    private final MockWebServer server = new MockWebServer();
    private PriceFeed feed;
    private boolean started;

    /** A stand-in whose first state is {@link #DEFAULT_STATE}, found from the working directory up. */
    public BackendStub() throws IOException {
        this.state = new BackendState(readDefaultSeed());
        LeagueRoutes leagues = new LeagueRoutes(state);
        new AccountRoutes(state).register(routes);
        leagues.register(routes);
        new TradeRoutes(state, leagues).register(routes);
        new WalletRoutes(state, path -> origin("http") + "/" + path).register(routes);
        new AcademyRoutes(state).register(routes);
        new MarketDataRoutes(state).register(routes);
    }

    private static Seed readDefaultSeed() throws IOException {
        Path dir = Paths.get(System.getProperty("user.dir")).toAbsolutePath();
        for (Path d = dir; d != null; d = d.getParent()) {
            Path candidate = d.resolve(DEFAULT_STATE);
            if (Files.isRegularFile(candidate)) return BackendState.read(candidate);
        }
        throw new IOException("backend stand-in: no state file (" + DEFAULT_STATE + ")");
    }

    // ------------------------------------------------------------------ lifecycle and URLs

    /** Starts the server on 127.0.0.1 at a free port. */
    public synchronized BackendStub start() throws IOException {
        if (started) return this;
        feed = new PriceFeed(state);
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return handle(request);
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        started = true;
        return this;
    }

    public synchronized void shutdown() {
        if (!started) return;
        feed.shutdown();
        try {
            server.shutdown();
        } catch (IOException ignored) {
            // already down
        }
        started = false;
    }

    private String origin(String scheme) {
        return scheme + "://127.0.0.1:" + server.getPort();
    }

    /** Base URL of the backend REST API (MockstockApi), ending in "/". */
    public String apiBaseUrl() {
        return origin("http") + "/api/";
    }

    /** Base URL of the market-data API (TwelvedataApi), ending in "/". */
    public String marketDataBaseUrl() {
        return origin("http") + "/api/" + MarketDataRoutes.PREFIX;
    }

    /** URL of the live-price websocket. */
    public String websocketUrl() {
        return origin("ws") + "/ws";
    }

    /** Points the app's settings at this server: ftl.api.url, ftl.twelvedata.url, ftl.ws.url. */
    public void applyToSystemProperties() {
        System.setProperty("ftl.api.url", apiBaseUrl());
        System.setProperty("ftl.twelvedata.url", marketDataBaseUrl());
        System.setProperty("ftl.ws.url", websocketUrl());
    }

    // ------------------------------------------------------------------ dispatch

    private MockResponse handle(RecordedRequest request) {
        StubRequest r = new StubRequest(request);
        record(r);
        if ("websocket".equalsIgnoreCase(request.getHeader("Upgrade"))) return feed.upgrade();
        Routes.Handler h = routes.get(r.method + " " + r.path);
        if (h == null) return json(404, Json.fail("No such path: " + r.method + " " + r.path));
        Object out;
        try {
            synchronized (state) {
                state.refresh();
                out = h.handle(r);
            }
        } catch (RuntimeException e) {
            return json(500, Json.fail("Server error: " + e));
        }
        return out instanceof MockResponse ? (MockResponse) out : json(200, out);
    }

    private static MockResponse json(int code, Object body) {
        return new MockResponse().setResponseCode(code)
                .setHeader("Content-Type", "application/json; charset=utf-8")
                .setBody(Json.write(body));
    }

    private void record(StubRequest r) {
        synchronized (recorded) {
            recorded.add(r);
            if (recorded.size() > RECORD_LIMIT) recorded.remove(0);
        }
    }

    // ------------------------------------------------------------------ for tests: requests

    /** Every request received, oldest first (paths as in {@link StubRequest#path}). */
    public List<StubRequest> requests() {
        synchronized (recorded) {
            return new ArrayList<>(recorded);
        }
    }

    /** The last request to the path (e.g. "v2/users/sendOTP"), or null. */
    public StubRequest lastRequest(String path) {
        String p = path.startsWith("/") ? path.substring(1) : path;
        synchronized (recorded) {
            for (int i = recorded.size() - 1; i >= 0; i--) if (recorded.get(i).path.equals(p)) return recorded.get(i);
        }
        return null;
    }

    // ------------------------------------------------------------------ for tests: prices

    public double price(String symbol) {
        synchronized (state) {
            return state.stocks.get(symbol).price;
        }
    }

    /** How many price ticks the websocket sends after each subscribe message. */
    public void setTickerRounds(int rounds) {
        feed.setRounds(rounds);
    }

    /** How many clients have the price websocket open now. */
    public int openPriceSockets() {
        return feed.openClients();
    }

    // ------------------------------------------------------------------ for tests: users, wallet

    /** The code last issued for the mobile number (digits, without ISD code), or null. */
    public String lastOtp(String mobile) {
        synchronized (state) {
            return state.lastOtpByMobile.get(BackendState.digits(mobile));
        }
    }

    public String userIdByMobile(String mobile) {
        synchronized (state) {
            User u = state.userByMobile(null, BackendState.digits(mobile));
            return u == null ? null : u.id;
        }
    }

    /** A copy of a user's profile fields: id, isdCode, mobile, fullName, email, referralCode,
     *  referredBy, deviceToken, panVerified, bankVerified; null for an unknown user. */
    public Map<String, Object> user(String userId) {
        synchronized (state) {
            User u = state.users.get(userId);
            if (u == null) return null;
            return Json.obj("id", u.id, "isdCode", u.isdCode, "mobile", u.mobile, "fullName", u.fullName,
                    "email", u.email, "referralCode", u.referralCode, "referredBy", u.referredBy,
                    "deviceToken", u.deviceToken,
                    "panVerified", u.kyc.panVerified, "bankVerified", u.kyc.bankVerified);
        }
    }

    public int walletMain(String userId) {
        synchronized (state) {
            return state.users.get(userId).main;
        }
    }

    public int walletWinning(String userId) {
        synchronized (state) {
            return state.users.get(userId).winning;
        }
    }

    /** Sets a user's balances (test set-up). */
    public void setWallet(String userId, int main, int winning) {
        synchronized (state) {
            User u = state.users.get(userId);
            u.main = main;
            u.winning = winning;
        }
    }

    /** Serves the academy cards and quiz of this day (e.g. "2026-12-14") instead of today's; unlock times stay today's. */
    public void setAcademyDay(String isoDate) {
        synchronized (state) {
            state.academyPickDay = LocalDate.parse(isoDate).toEpochDay();
        }
    }

    public int ftlPoints(String userId) {
        synchronized (state) {
            return state.users.get(userId).ftlPoints;
        }
    }

    /** Symbols in the user's watchlist, in order. */
    public List<String> watchlist(String userId) {
        synchronized (state) {
            return new ArrayList<>(state.users.get(userId).watchlist);
        }
    }

    // ------------------------------------------------------------------ for tests: payments

    /** The id of the user's latest add-money order, or null. */
    public String lastPaymentOrder(String userId) {
        synchronized (state) {
            String last = null;
            for (PaymentOrder o : state.payments.values()) if (o.userId.equals(userId)) last = o.orderId;
            return last;
        }
    }

    /** PENDING, PAID, CREDITED or FAILED. */
    public String paymentStatus(String orderId) {
        synchronized (state) {
            PaymentOrder o = state.payments.get(orderId);
            return o == null ? null : o.status;
        }
    }

    /** The payment side reports the order paid (only a test's own call does this). */
    public void markOrderPaid(String orderId) {
        synchronized (state) {
            PaymentOrder o = state.payments.get(orderId);
            if (o != null && "PENDING".equals(o.status)) o.status = "PAID";
        }
    }

    // ------------------------------------------------------------------ for tests: leagues

    /** Ids of the leagues matching the filters (null matches anything; a null status, any not ended), in creation order. */
    public List<String> leagueIds(String tradingType, String exchangeType, String periodicalType, String status) {
        synchronized (state) {
            state.refresh();
            List<String> out = new ArrayList<>();
            for (League l : state.leagues.values()) {
                if (tradingType != null && !tradingType.equalsIgnoreCase(l.t.tradingType)) continue;
                if (exchangeType != null && !exchangeType.equalsIgnoreCase(l.t.exchangeType)) continue;
                if (periodicalType != null && !periodicalType.equalsIgnoreCase(l.t.periodicalType)) continue;
                String st = state.status(l);
                if (status == null ? BackendState.PREVIOUS.equals(st) : !status.equals(st)) continue;
                out.add(l.id);
            }
            return out;
        }
    }

    public boolean isMember(String userId, String leagueId) {
        synchronized (state) {
            League l = state.leagues.get(leagueId);
            return l != null && l.member(userId) != null;
        }
    }

    /** The user's trading cash in the league. */
    public double leagueCash(String userId, String leagueId) {
        synchronized (state) {
            return member(userId, leagueId).cash;
        }
    }

    /** The user's holdings in the league: symbol to quantity. */
    public Map<String, Double> holdings(String userId, String leagueId) {
        synchronized (state) {
            Map<String, Double> out = new LinkedHashMap<>();
            for (Holding h : member(userId, leagueId).holdings.values()) out.put(h.symbol, h.qty);
            return out;
        }
    }

    /** The user's orders in the league, oldest first: symbol, tradeType, qty, price, status. */
    public List<Map<String, Object>> orders(String userId, String leagueId) {
        synchronized (state) {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Order o : member(userId, leagueId).orders)
                out.add(Json.obj("symbol", o.symbol, "tradeType", o.tradeType, "qty", o.qty, "price", o.price, "status", o.status));
            return out;
        }
    }

    private Member member(String userId, String leagueId) {
        League l = state.leagues.get(leagueId);
        Member m = l == null ? null : l.member(userId);
        if (m == null) throw new IllegalArgumentException(userId + " is not in league " + leagueId);
        return m;
    }
}
