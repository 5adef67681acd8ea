/*
 * Stand-in for the app's backend (test class path only): leagues — the list with its filters,
 * your ongoing/upcoming/previous leagues, details, wallet check and join, prize breakup,
 * standings, leaderboards and rules (MockstockApi's v2/leagues and v2/internal/getRules).
 */
package stubs;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import stubs.Model.Exchange;
import stubs.Model.League;
import stubs.Model.LeagueTemplate;
import stubs.Model.Member;
import stubs.Model.Prize;
import stubs.Model.Stock;
import stubs.Model.User;

import static stubs.BackendState.ONGOING;
import static stubs.BackendState.PREVIOUS;
import static stubs.BackendState.UPCOMING;
import static stubs.BackendState.round2;
import static stubs.Json.fail;
import static stubs.Json.obj;
import static stubs.Json.ok;

final class LeagueRoutes extends Routes {

    LeagueRoutes(BackendState st) {
        super(st);
    }

    @Override
    void register(Map<String, Handler> routes) {
        routes.put("GET v2/leagues/getLeagues", this::getLeagues);
        routes.put("GET v2/leagues/getOngoingLeagues", r -> yourLeagues(r, ONGOING));
        routes.put("GET v2/leagues/getUpcomingLeagues", r -> yourLeagues(r, UPCOMING));
        routes.put("GET v2/leagues/getPreviousLeagues", r -> yourLeagues(r, PREVIOUS));
        routes.put("GET v2/leagues/hasMoney", this::hasMoney);
        routes.put("PATCH v2/leagues/joinLeague", this::joinLeague);
        routes.put("GET v2/leagues/getLeagueDetails", this::getLeagueDetails);
        routes.put("GET v2/leagues/getPrizeBreakup", this::getPrizeBreakup);
        routes.put("GET v2/leagues/getLeaderBoard", this::getLeaderBoard);
        routes.put("GET v2/leagues/getLeaderBoardByUser", this::getLeaderBoardByUser);
        routes.put("GET v2/internal/getRules", this::getRules);
    }

    // ------------------------------------------------------------------ shapes

    /** Trading-type filters with their exchange types, from the stocks on offer. */
    List<Object> filters() {
        Map<String, List<String>> byType = new LinkedHashMap<>();
        for (Stock s : st.stocks.values()) {
            List<String> ex = byType.computeIfAbsent(s.tradingType, k -> new ArrayList<>());
            if (!ex.contains(s.exchangeType)) ex.add(s.exchangeType);
        }
        List<Object> out = new ArrayList<>();
        for (Map.Entry<String, List<String>> e : byType.entrySet()) {
            List<Object> exchanges = new ArrayList<>();
            for (String x : e.getValue()) exchanges.add(obj("exchangeName", x, "key", x, "isSelected", exchanges.isEmpty()));
            String key = e.getKey();
            String name = key.substring(0, 1).toUpperCase(Locale.ROOT) + key.substring(1);
            out.add(obj("tradingName", name, "key", key, "isSelected", out.isEmpty(), "exchangeTypes", exchanges));
        }
        return out;
    }

    private Map<String, Object> card(LeagueTemplate t) {
        Exchange e = st.exchange(t.tradingType, t.exchangeType);
        String text = BackendState.STOCKS.equals(t.tradingType) ? e.listing : "Crypto";
        return obj("_id", "card-" + t.id, "backgroundColor", "#FFFFFF",
                "exchange", obj("_id", "ex-" + t.id, "backgroundColor", "#DFE6F7", "text", text, "textColor", "#0454FF"),
                "btnStyle", obj("_id", "btn-" + t.id, "backgroundColor", "#0454FF", "textColor", "#FFFFFF"),
                "isSpecial", t.special,
                "specialTag", obj("_id", "tag-" + t.id, "backgroundColor", "#FFEDBF", "text", t.specialTag, "textColor", "#1A1A1A"),
                "textColor", "#1A1A1A");
    }

    /** A league as the app's League class reads it; rank and winnings are those of the given user. */
    Map<String, Object> league(League l, User u) {
        Member m = u == null ? null : l.member(u.id);
        String status = st.status(l);
        return obj("__v", 0, "_id", l.id, "active", !PREVIOUS.equals(status), "card", card(l.t),
                "createdAt", BackendState.iso(l.createdAt), "endsAt", l.endsAt, "entryFees", l.t.entryFees,
                "exchangeType", l.t.exchangeType, "firstPrize", l.t.firstPrize(),
                "winningAmount", m == null ? 0 : m.winnings, "periodicalType", l.t.periodicalType,
                "prizePool", l.t.prizePool(), "userRank", m == null ? 0 : st.rank(l, m),
                "startsAt", l.startsAt, "cutOffTime", l.cutOffTime, "currentTime", st.nowSec(),
                "status", status, "timezone", st.exchange(l.t.tradingType, l.t.exchangeType).timezone,
                "totalJoined", l.members.size(), "totalSpots", l.t.totalSpots,
                "tradingType", l.t.tradingType, "updatedAt", BackendState.iso(st.nowMillis()));
    }

    /** A league as the app's LeagueData class reads it. */
    Map<String, Object> leagueData(League l) {
        return obj("_id", l.id, "exchangeType", l.t.exchangeType, "firstPrize", l.t.firstPrize(),
                "periodicalType", l.t.periodicalType, "prizePool", l.t.prizePool(),
                "startsAt", String.valueOf(l.startsAt), "endsAt", l.endsAt, "tradingType", l.t.tradingType,
                "serverTime", st.nowSec(), "entryFees", l.t.entryFees, "status", st.status(l));
    }

    private Map<String, Object> memberRow(League l, Member m) {
        User u = st.users.get(m.userId);
        return obj("userId", m.userId, "joiningMoney", (long) l.t.startingCash, "leagueMoney", round2(m.cash),
                "totalStockValue", round2(st.stockValue(m)), "totalPortfolio", round2(st.portfolio(m)),
                "_id", m.id, "rank", st.rank(l, m), "profileImg", u == null ? "" : u.image,
                "userName", u == null ? "" : u.fullName);
    }

    // ------------------------------------------------------------------ handlers

    private Object getLeagues(StubRequest r) {
        User u = session(r);
        if (u == null) return fail(LOGOUT);
        List<Object> list = new ArrayList<>();
        for (League l : st.leagues.values()) if (!PREVIOUS.equals(st.status(l))) list.add(league(l, u));
        return ok("Leagues", "data", obj("filter", filters(), "leagues", list, "serverTime", st.nowSec()));
    }

    private Object yourLeagues(StubRequest r, String status) {
        User u = session(r);
        if (u == null) return fail(LOGOUT);
        List<Object> list = new ArrayList<>();
        List<League> all = new ArrayList<>(st.leagues.values());
        if (PREVIOUS.equals(status)) all.sort((a, b) -> Long.compare(b.endsAt, a.endsAt));
        for (League l : all) if (l.member(u.id) != null && status.equals(st.status(l))) list.add(league(l, u));
        List<Object> filter = new ArrayList<>();
        for (String s : new String[]{ONGOING, UPCOMING, PREVIOUS}) filter.add(obj("tradingName", s, "isSelected", s.equals(status)));
        return ok("Your " + status + " leagues", "data", obj("filter", filter, "leagues", list, "serverTime", st.nowSec()));
    }

    private Object hasMoney(StubRequest r) {
        User u = session(r);
        if (u == null) return fail(LOGOUT);
        Double entry = r.number("entryAmount");
        if (entry == null) return fail("Entry amount missing");
        Map<String, Object> wallet = obj("wallet", obj("main", u.main, "winning", u.winning));
        if (!st.hasMoney(u, (int) Math.round(entry))) {
            Map<String, Object> m = fail("Insufficient balance");
            m.put("data", wallet);
            return m;
        }
        return ok("Enough balance", "data", wallet);
    }

    private Object joinLeague(StubRequest r) {
        User u = session(r);
        if (u == null) return fail(LOGOUT);
        League l = st.leagues.get(r.param("leagueId"));
        if (l == null) return fail("League not found");
        Double entry = r.number("entryAmount");
        String err = st.join(u, l, entry == null ? null : (int) Math.round(entry));
        if (err != null) return fail(err);
        String msg = "You have joined the " + st.leagueTitle(l);
        return ok(msg, "data", obj("msg", msg));
    }

    private Object getLeagueDetails(StubRequest r) {
        League l = st.leagues.get(r.param("leagueId"));
        if (l == null) return fail("League not found");
        User u = deviceUser(r);
        return ok("League details", "data", obj("joined", u != null && l.member(u.id) != null,
                "leagueData", leagueData(l), "serverTime", st.nowSec()));
    }

    private Object getPrizeBreakup(StubRequest r) {
        League l = st.leagues.get(r.param("leagueId"));
        if (l == null) return fail("League not found");
        List<Object> rows = new ArrayList<>();
        for (Prize p : l.t.prizeBreakup) rows.add(obj("_id", l.id + "-prize-" + p.rank, "rank", p.rank, "winnings", String.valueOf(p.winnings)));
        return ok("Prize breakup", "data", obj("prizeBreakup", rows, "prizeBreakupNotes", l.t.prizeNotes));
    }

    private Object getLeaderBoard(StubRequest r) {
        League l = st.leagues.get(r.param("leagueId"));
        if (l == null) return fail("League not found");
        List<Object> rows = new ArrayList<>();
        for (Member m : st.ranking(l)) {
            User u = st.users.get(m.userId);
            rows.add(obj("portfolioValue", String.valueOf(round2(st.portfolio(m))), "profileImg", u == null ? "" : u.image,
                    "rank", String.valueOf(st.rank(l, m)), "userId", m.userId, "userName", u == null ? "" : u.fullName,
                    "winningAmount", String.valueOf(m.winnings)));
        }
        return ok("Leaderboard", "data", obj("leaderboard", rows));
    }

    private Object getLeaderBoardByUser(StubRequest r) {
        User u = session(r);
        if (u == null) return fail(LOGOUT);
        League l = st.leagues.get(r.param("leagueId"));
        if (l == null) return fail("League not found");
        Member me = l.member(u.id);
        if (me == null) return fail("You have not joined this league");
        List<Object> members = new ArrayList<>();
        for (Member m : st.ranking(l)) if (m != me) members.add(memberRow(l, m));
        List<Object> current = new ArrayList<>();
        current.add(memberRow(l, me));
        return ok("Leaderboard", "data", obj("members", members, "currentUser", current));
    }

    private Object getRules(StubRequest r) {
        String tradingType = r.param("tradingType");
        String exchangeType = r.param("exchangeType");
        String periodicalType = r.param("periodicalType");
        LeagueTemplate match = null;
        for (LeagueTemplate t : st.seed.leagues) {
            if (t.tradingType.equalsIgnoreCase(String.valueOf(tradingType))
                    && t.exchangeType.equalsIgnoreCase(String.valueOf(exchangeType))
                    && t.periodicalType.equalsIgnoreCase(String.valueOf(periodicalType))) {
                match = t;
                break;
            }
        }
        String template = tradingType == null ? null : st.seed.rules.get(tradingType.toLowerCase(Locale.ROOT));
        if (match == null || template == null) return fail("No rules for this league");
        Exchange e = st.exchange(match.tradingType, match.exchangeType);
        long cut = match.cutOffMinutes;
        String cutOff = cut % 1440 == 0 ? (cut / 1440) + " day(s)" : cut % 60 == 0 ? (cut / 60) + " hour(s)" : cut + " minutes";
        String html = template.replace("{exchange}", e.listing)
                .replace("{periodicalType}", match.periodicalType)
                .replace("{currencySymbol}", e.currencySymbol)
                .replace("{startingCash}", String.format(Locale.ROOT, "%,d", (long) match.startingCash))
                .replace("{cutOff}", cutOff);
        return ok("Rules", "data", obj("rules", html));
    }
}
