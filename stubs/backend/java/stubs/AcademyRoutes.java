/*
 * Stand-in for the app's backend (test class path only): the academy — daily learning cards and
 * quiz (they turn over at midnight India time), FTL points, and discover cards of stocks with
 * the list of stocks a user has discovered (MockstockApi's v2/learn and v2/discover paths).
 */
package stubs;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import stubs.Model.Card;
import stubs.Model.QuizQuestion;
import stubs.Model.ReadStock;
import stubs.Model.Stock;
import stubs.Model.User;

import static stubs.Json.fail;
import static stubs.Json.obj;
import static stubs.Json.ok;

final class AcademyRoutes extends Routes {

    private static final int PAGE_SIZE = 10;

    AcademyRoutes(BackendState st) {
        super(st);
    }

    @Override
    void register(Map<String, Handler> routes) {
        routes.put("GET v2/learn/dailyQuestion", this::dailyCards);
        routes.put("GET v2/learn/dailyQuiz", this::dailyQuiz);
        routes.put("PATCH v2/learn/addPoints", this::addPoints);
        routes.put("GET v2/learn/getFtlPoints", this::ftlPoints);
        routes.put("POST v2/discover/getCard", this::discoverCard);
        routes.put("GET v2/discover/readedStocks", this::readStocks);
    }

    private String today() {
        return LocalDate.ofEpochDay(st.academyDay()).toString();
    }

    private Object dailyCards(StubRequest r) {
        String type = r.param("tradingType");
        List<Card> all = new ArrayList<>();
        for (Card c : st.seed.academy.cards) if (c.tradingType.equalsIgnoreCase(String.valueOf(type))) all.add(c);
        List<Object> cards = new ArrayList<>();
        String now = BackendState.iso(st.nowMillis());
        for (Card c : st.todays(all, st.seed.academy.cardsPerDay)) {
            cards.add(obj("__v", 0, "_id", c.id, "answer", c.answer, "createdAt", now, "date", today(),
                    "points", String.valueOf(c.points), "question", c.question, "type", c.tradingType, "updatedAt", now));
        }
        return ok("Daily cards", "data", obj("cards", cards, "timestamp", st.academyUnlockTimestamp()));
    }

    private Object dailyQuiz(StubRequest r) {
        String type = r.param("tradingType");
        List<QuizQuestion> all = new ArrayList<>();
        for (QuizQuestion q : st.seed.academy.quiz) if (q.tradingType.equalsIgnoreCase(String.valueOf(type))) all.add(q);
        List<Object> quiz = new ArrayList<>();
        String now = BackendState.iso(st.nowMillis());
        for (QuizQuestion q : st.todays(all, st.seed.academy.quizPerDay)) {
            quiz.add(obj("__v", 0, "_id", q.id, "createdAt", now, "date", today(), "options", q.options,
                    "points", String.valueOf(q.points), "question", q.question, "rightAnswer", q.rightAnswer,
                    "tradingType", q.tradingType, "updatedAt", now));
        }
        return ok("Daily quiz", "data", obj("quiz", quiz, "timestamp", st.academyUnlockTimestamp()));
    }

    private Object addPoints(StubRequest r) {
        User u = session(r);
        if (u == null) return fail(LOGOUT);
        String id = r.param("questionId");
        String kind = r.param("questionType");
        Integer points = null;
        String tradingType = null;
        if ("quiz".equalsIgnoreCase(kind)) {
            for (QuizQuestion q : st.seed.academy.quiz) if (q.id.equals(id)) { points = q.points; tradingType = q.tradingType; }
        } else {
            for (Card c : st.seed.academy.cards) if (c.id.equals(id)) { points = c.points; tradingType = c.tradingType; }
        }
        if (points == null) return fail("Unknown question");
        int added = st.addPoints(u, kind + ":" + id, r.flag("answer"), points);
        String msg = added > 0 ? added + " FTL points added" : "No points added";
        return ok(msg, "data", obj("points", String.valueOf(added), "tradingType", tradingType));
    }

    private Object ftlPoints(StubRequest r) {
        User u = session(r);
        if (u == null) return fail(LOGOUT);
        return ok("FTL points", "data", obj("pointsFTL", String.valueOf(u.ftlPoints)));
    }

    private List<Stock> discoverable(String stockType) {
        List<Stock> list = new ArrayList<>();
        for (Stock s : st.market(BackendState.STOCKS, stockType, null)) if (s.overview != null) list.add(s);
        return list;
    }

    private Object discoverCard(StubRequest r) {
        st.nudgePrices();
        User u = session(r);
        if (u == null) return fail(LOGOUT);
        String type = r.param("stockType");
        type = type == null ? "IN" : type.toUpperCase(Locale.ROOT);
        // A symbol picked from the discovered list is served on its own exchange, whichever tab is open.
        Stock named = st.stocks.get(String.valueOf(r.param("stockSymbol")).toUpperCase(Locale.ROOT));
        if (named != null && named.overview != null && BackendState.STOCKS.equalsIgnoreCase(named.tradingType)) type = named.exchangeType;
        List<Stock> list = discoverable(type);
        if (list.isEmpty()) return fail("No stocks to discover");
        Stock pick = null;
        String wanted = r.param("stockSymbol");
        for (Stock s : list) if (s.symbol.equalsIgnoreCase(String.valueOf(wanted))) pick = s;
        if (pick == null) {
            for (Stock s : list) if (!hasRead(u, s.symbol)) { pick = s; break; }
        }
        if (pick == null) pick = list.get(u.readStocks.size() % list.size());
        if (!hasRead(u, pick.symbol)) {
            ReadStock rs = new ReadStock();
            rs.id = st.nextId("rs");
            rs.symbol = pick.symbol;
            rs.stockType = type;
            rs.time = st.nowMillis();
            u.readStocks.add(rs);
        }
        int read = 0;
        for (Stock s : list) if (hasRead(u, s.symbol)) read++;
        String now = BackendState.iso(st.nowMillis());
        Map<String, Object> stock = obj("__v", 0, "_id", pick.id, "createdAt", BackendState.iso(pick.createdAt),
                "stockCeo", pick.ceo, "stockEmployee", pick.employees, "stockFounded", pick.founded,
                "stockName", pick.name, "stockOverview", pick.overview, "stockPeers", pick.peers,
                "stockReward", pick.rewards, "stockRisk", pick.risks, "stockSymbol", pick.symbol,
                "stockType", type, "updatedAt", now);
        return ok("Discover", "data", obj("inWatchlist", u.watchlist.contains(pick.symbol),
                "percent_change", BackendState.percent(pick.price, pick.previousClose),
                "price", BackendState.plain(pick.price), "readedStocks", read, "stock", stock, "totalStocks", list.size()));
    }

    private boolean hasRead(User u, String symbol) {
        for (ReadStock rs : u.readStocks) if (rs.symbol.equals(symbol)) return true;
        return false;
    }

    private Object readStocks(StubRequest r) {
        User u = st.users.get(r.param("userId"));
        if (u == null) return fail(LOGOUT);
        int page = Math.max(1, intOf(r.number("pageCount"), 1));
        List<Object> rows = new ArrayList<>();
        List<ReadStock> newestFirst = new ArrayList<>(u.readStocks);
        Collections.reverse(newestFirst);
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(newestFirst.size(), page * PAGE_SIZE); i++) {
            ReadStock rs = newestFirst.get(i);
            Stock s = st.stocks.get(rs.symbol);
            String when = BackendState.iso(rs.time);
            rows.add(obj("__v", 0, "_id", rs.id, "createdAt", when, "stockId", s == null ? "" : s.id,
                    "stockName", s == null ? rs.symbol : s.name, "stockSymbol", rs.symbol, "stockType", rs.stockType,
                    "updatedAt", when, "userId", u.id));
        }
        return ok("Discovered stocks", "data", obj("stock", rows));
    }
}
