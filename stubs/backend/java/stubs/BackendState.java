/*
 * Stand-in for the app's backend (test class path only): the backend stand-in's in-memory state
 * and the rules that change it — users and OTPs, wallets, recurring leagues and their members,
 * trades, watchlists, academy points, KYC and payments — plus its clock and moving prices.
 * The first state is read from stubs/backend/data/state.json.
 */
package stubs;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.Reader;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.regex.Pattern;

import stubs.Model.*;

/** All state of the backend stand-in. Callers hold the lock (synchronize on this object). */
final class BackendState {

    static final String STOCKS = "stocks";
    static final String ONGOING = "ongoing";
    static final String UPCOMING = "upcoming";
    static final String PREVIOUS = "previous";

    private static final Pattern PAN = Pattern.compile("[A-Z]{5}[0-9]{4}[A-Z]");
    private static final Pattern IFSC = Pattern.compile("[A-Z]{4}0[A-Z0-9]{6}");
    private static final Pattern ACCOUNT = Pattern.compile("[0-9]{9,18}");
    private static final Pattern MOBILE = Pattern.compile("[0-9]{6,15}");
    private static final Pattern EMAIL = Pattern.compile("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");
    private static final DateTimeFormatter ISO =
            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC);
    private static final int HISTORY_LIMIT = 2000;

    final Seed seed;
    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, Stock> stocks = new LinkedHashMap<>();
    final Map<String, League> leagues = new LinkedHashMap<>();
    final Map<String, PaymentOrder> payments = new LinkedHashMap<>();
    final List<Payout> payouts = new ArrayList<>();
    final Map<String, Otp> otps = new LinkedHashMap<>();
    final Map<String, String> lastOtpByMobile = new LinkedHashMap<>();
    /** deviceToken -> id of the user last signed in on that device. */
    final Map<String, String> deviceUser = new LinkedHashMap<>();

    private final Random priceRng;
    private final Random codeRng = new SecureRandom();
    private final long startedAtSec;
    private long clockOffsetMs;
    /** When set, the day whose academy cards and quiz are served, in place of today's. */
    Long academyPickDay;
    private long idCounter = 1000;
    private LocalDate priceDay;

    BackendState(Seed seed) {
        this.seed = seed;
        this.priceRng = new Random(seed.seed);
        this.startedAtSec = System.currentTimeMillis() / 1000 / 60 * 60;
        long now = nowMillis();
        for (Stock s : seed.stocks) {
            s.id = "s-" + s.symbol;
            s.createdAt = now;
            s.history = new ArrayList<>();
            s.history.add(new double[]{now, s.price});
            stocks.put(s.symbol, s);
        }
        for (User u : seed.users) {
            u.loggedIn = false;
            users.put(u.id, u);
        }
        for (LeagueTemplate t : seed.leagues) t.baseStart = startedAtSec + t.startOffsetMinutes * 60;
        priceDay = LocalDate.ofInstant(Instant.ofEpochMilli(now), ZoneOffset.UTC);
        playPastLeagues();
        refresh();
    }

    /** Each template with seeded members gets the instance before its current one, as if the
     *  stand-in had run through it: members join at its start and trade, prices move, and
     *  refresh() settles it. */
    private void playPastLeagues() {
        long now = nowSec();
        for (LeagueTemplate t : seed.leagues) {
            if (t.autoMembers.isEmpty() && t.pastMembers.isEmpty()) continue;
            long k = Math.floorDiv(now - t.baseStart, t.periodSeconds()) - 1;
            clockOffsetMs = (t.baseStart + k * t.periodSeconds() - now) * 1000;
            ensureInstance(t, k);
            League l = leagues.get(t.id + "-" + k);
            for (String userId : t.pastMembers) join(users.get(userId), l, null);
            for (Member m : l.members) botTrade(l, m);
        }
        clockOffsetMs = 0;
        for (int i = 0; i < seed.config.tickerRounds; i++) nudgePrices();
    }

    static Seed read(Path file) throws IOException {
        try (Reader r = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
            return new Gson().fromJson(r, Seed.class);
        }
    }

    // ------------------------------------------------------------------ clock, ids, formats

    long nowMillis() {
        return System.currentTimeMillis() + clockOffsetMs;
    }

    long nowSec() {
        return nowMillis() / 1000;
    }

    String nextId(String prefix) {
        return prefix + (++idCounter);
    }

    static String iso(long millis) {
        return ISO.format(Instant.ofEpochMilli(millis));
    }

    static double round2(double v) {
        return Math.round(v * 100.0) / 100.0;
    }

    /** Prices of at least 1 keep two decimals, smaller ones six significant places. */
    static double roundPrice(double v) {
        if (v >= 1) return round2(v);
        return Math.round(v * 1_000_000.0) / 1_000_000.0;
    }

    static String plain(double v) {
        return BigDecimal.valueOf(v).stripTrailingZeros().toPlainString();
    }

    static String percent(double now, double before) {
        return before == 0 ? "0.00" : String.format(Locale.ROOT, "%.2f", (now - before) / before * 100);
    }

    Exchange exchange(String tradingType, String exchangeType) {
        Exchange e = seed.exchanges.get(tradingType + "/" + exchangeType);
        if (e != null) return e;
        Exchange fallback = new Exchange();
        fallback.listing = exchangeType;
        fallback.country = "";
        fallback.currency = seed.config.currency;
        fallback.currencySymbol = "";
        fallback.timezone = "UTC";
        return fallback;
    }

    // ------------------------------------------------------------------ time passing

    /** Brings leagues up to the clock: creates current and next instances, lets seeded members
     *  trade, settles ended leagues and drops ended ones nobody joined. */
    void refresh() {
        long now = nowSec();
        LocalDate today = LocalDate.ofInstant(Instant.ofEpochMilli(nowMillis()), ZoneOffset.UTC);
        if (!today.equals(priceDay)) {
            for (Stock s : stocks.values()) s.previousClose = s.price;
            priceDay = today;
        }
        for (LeagueTemplate t : seed.leagues) {
            long p = t.periodSeconds();
            if (now < t.baseStart) {
                ensureInstance(t, 0);
            } else {
                long k = (now - t.baseStart) / p;
                ensureInstance(t, k);
                ensureInstance(t, k + 1);
            }
        }
        for (League l : new ArrayList<>(leagues.values())) {
            if (now >= l.endsAt) {
                if (l.members.isEmpty()) leagues.remove(l.id);
                else if (!l.settled) settle(l);
            } else if (now >= l.startsAt) {
                for (Member m : l.members) if (!m.botTraded && l.t.autoMembers.contains(m.userId)) botTrade(l, m);
            }
        }
    }

    private void ensureInstance(LeagueTemplate t, long k) {
        String id = t.id + "-" + k;
        if (leagues.containsKey(id)) return;
        League l = new League();
        l.id = id;
        l.t = t;
        l.startsAt = t.baseStart + k * t.periodSeconds();
        l.endsAt = l.startsAt + t.periodSeconds();
        l.cutOffTime = l.startsAt + t.cutOffMinutes * 60;
        l.createdAt = nowMillis();
        if (nowSec() >= l.endsAt) return;
        leagues.put(id, l);
        for (String userId : t.autoMembers) {
            User u = users.get(userId);
            if (u != null) join(u, l, null);
        }
    }

    private Member addMember(League l, String userId) {
        Member m = new Member();
        m.id = nextId("m");
        m.userId = userId;
        m.cash = l.t.startingCash;
        m.joinedAt = nowMillis();
        l.members.add(m);
        return m;
    }

    /** Seeded members put part of their cash into two stocks of the league's market once it runs. */
    private void botTrade(League l, Member m) {
        m.botTraded = true;
        List<Stock> market = market(l.t.tradingType, l.t.exchangeType, null);
        if (market.isEmpty()) return;
        Random r = new Random(seed.seed ^ l.id.hashCode() ^ m.userId.hashCode());
        for (int i = 0; i < 2; i++) {
            Stock s = market.get(r.nextInt(market.size()));
            double budget = m.cash * (0.25 + r.nextDouble() * 0.2);
            double qty = wholeShares(l) ? Math.floor(budget / s.price) : Math.floor(budget / s.price * 1e6) / 1e6;
            if (qty > 0) buy(l, m, s, qty, 0);
        }
    }

    static boolean wholeShares(League l) {
        return STOCKS.equals(l.t.tradingType);
    }

    private void settle(League l) {
        List<Member> ranked = ranking(l);
        for (int i = 0; i < ranked.size(); i++) {
            Member m = ranked.get(i);
            m.endStockValue = stockValue(m);
            m.finalRank = i + 1;
            m.winnings = l.t.prizeForRank(m.finalRank);
            User u = users.get(m.userId);
            if (u != null && m.winnings > 0) {
                u.winning += m.winnings;
                txn(u, m.winnings, "Winning", "Cr",
                        "Won in " + leagueTitle(l) + " (rank " + m.finalRank + ")", "");
            }
        }
        l.settled = true;
    }

    String status(League l) {
        long now = nowSec();
        if (now < l.startsAt) return UPCOMING;
        if (now < l.endsAt) return ONGOING;
        return PREVIOUS;
    }

    String leagueTitle(League l) {
        Exchange e = exchange(l.t.tradingType, l.t.exchangeType);
        String type = STOCKS.equals(l.t.tradingType) ? e.listing : "Crypto";
        return type + " " + l.t.periodicalType + " league";
    }

    /** Members by portfolio value, highest first; ties go to who joined first. */
    List<Member> ranking(League l) {
        List<Member> list = new ArrayList<>(l.members);
        list.sort(Comparator.comparingDouble((Member m) -> -portfolio(m)).thenComparingLong(m -> m.joinedAt));
        return list;
    }

    int rank(League l, Member m) {
        if (l.settled) return m.finalRank;
        return ranking(l).indexOf(m) + 1;
    }

    /** A settled member's holdings keep the value they ended with. */
    double stockValue(Member m) {
        if (m.endStockValue != null) return m.endStockValue;
        double v = 0;
        for (Holding h : m.holdings.values()) {
            Stock s = stocks.get(h.symbol);
            v += h.qty * (s == null ? h.avgPrice : s.price);
        }
        return v;
    }

    double portfolio(Member m) {
        return m.cash + stockValue(m);
    }

    // ------------------------------------------------------------------ prices

    /** One step of every price: a small seeded random move. Stop-losses that are hit are sold. */
    void nudgePrices() {
        long now = nowMillis();
        for (Stock s : stocks.values()) {
            double move = priceRng.nextGaussian() * s.volatility;
            s.price = Math.max(roundPrice(s.price * (1 + move)), s.price >= 1 ? 0.01 : 0.000001);
            s.history.add(new double[]{now, s.price});
            if (s.history.size() > HISTORY_LIMIT) s.history.remove(0);
        }
        for (League l : leagues.values()) {
            if (!ONGOING.equals(status(l))) continue;
            for (Member m : l.members) {
                for (Holding h : new ArrayList<>(m.holdings.values())) {
                    Stock s = stocks.get(h.symbol);
                    if (h.stopLoss > 0 && s != null && s.price <= h.stopLoss) sell(l, m, s, h.qty);
                }
            }
        }
    }

    List<Stock> market(String tradingType, String exchangeType, String capType) {
        List<Stock> list = new ArrayList<>();
        for (Stock s : stocks.values()) {
            if (tradingType != null && !s.tradingType.equalsIgnoreCase(tradingType)) continue;
            if (exchangeType != null && !s.exchangeType.equalsIgnoreCase(exchangeType)) continue;
            if (capType != null && !s.capType.equalsIgnoreCase(capType)) continue;
            list.add(s);
        }
        return list;
    }

    // ------------------------------------------------------------------ users and sign-in

    User userByMobile(String isdCode, String mobile) {
        for (User u : users.values()) {
            if (u.mobile.equals(mobile) && (isdCode == null || normIsd(isdCode).equals(normIsd(u.isdCode)))) return u;
        }
        return null;
    }

    static String normIsd(String isd) {
        if (isd == null || isd.isBlank()) return "+91";
        String s = isd.trim();
        return s.startsWith("+") ? s : "+" + s;
    }

    static String digits(String mobile) {
        return mobile == null ? "" : mobile.replaceAll("[\\s-]", "");
    }

    /** Issues a fresh 4-digit code for the number; returns an error text or null. */
    String sendOtp(String isdCode, String mobile) {
        String m = digits(mobile);
        if (!MOBILE.matcher(m).matches()) return "Please enter a valid mobile number";
        Otp otp = new Otp();
        otp.code = String.format(Locale.ROOT, "%04d", codeRng.nextInt(10000));
        otp.expiresAt = nowMillis() + seed.config.otpTtlSeconds * 1000;
        otps.put(normIsd(isdCode) + m, otp);
        lastOtpByMobile.put(m, otp.code);
        return null;
    }

    /** Checks the code; on success returns the (possibly new) user, else null. */
    User verifyOtp(String isdCode, String mobile, String code, String deviceToken) {
        String m = digits(mobile);
        Otp otp = otps.get(normIsd(isdCode) + m);
        if (otp == null || code == null || !otp.code.equals(code.trim()) || nowMillis() > otp.expiresAt) return null;
        otps.remove(normIsd(isdCode) + m);
        User u = userByMobile(isdCode, m);
        if (u == null) {
            u = new User();
            u.id = nextId("u");
            u.isdCode = normIsd(isdCode);
            u.mobile = m;
            u.referralCode = newReferralCode();
            users.put(u.id, u);
        }
        u.loggedIn = true;
        if (deviceToken != null && !deviceToken.isBlank()) {
            u.deviceToken = deviceToken;
            deviceUser.put(deviceToken, u.id);
        }
        return u;
    }

    private String newReferralCode() {
        String letters = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
        while (true) {
            StringBuilder sb = new StringBuilder("FTL");
            for (int i = 0; i < 5; i++) sb.append(letters.charAt(codeRng.nextInt(letters.length())));
            String code = sb.toString();
            if (userByReferral(code) == null) return code;
        }
    }

    User userByReferral(String code) {
        for (User u : users.values()) if (u.referralCode != null && u.referralCode.equalsIgnoreCase(code)) return u;
        return null;
    }

    /** Name and email checks of the sign-up details; returns an error text or null. */
    static String checkBasicDetail(String fullName, String email) {
        if (fullName == null || fullName.isBlank()) return "Please enter your name";
        if (email == null || !EMAIL.matcher(email.trim()).matches()) return "Please enter a valid email";
        return null;
    }

    /** Records who referred the user and credits the referrer; returns a note when the code is
     *  not another user's, else null. */
    String applyReferral(User u, String referredBy) {
        if (referredBy == null || referredBy.isBlank() || !u.referredBy.isEmpty()) return null;
        User referrer = userByReferral(referredBy.trim());
        if (referrer == null || referrer == u) return "Referral code " + referredBy.trim() + " was not found";
        u.referredBy = referrer.referralCode;
        referrer.main += seed.config.referralAmount;
        txn(referrer, seed.config.referralAmount, "Main", "Cr", "Referral bonus: " + u.fullName + " joined", "");
        return null;
    }

    // ------------------------------------------------------------------ wallet

    void txn(User u, int amount, String walletType, String type, String desc, String orderId) {
        Txn t = new Txn();
        t.id = nextId("t");
        t.amount = amount;
        t.walletType = walletType;
        t.type = type;
        t.desc = desc;
        t.orderId = orderId == null ? "" : orderId;
        t.time = nowMillis();
        u.transactions.add(t);
    }

    String redeemWinnings(User u, int amount) {
        if (amount < 1) return "Please enter a valid amount";
        if (amount > u.winning) return "You can transfer at most " + u.winning;
        u.winning -= amount;
        u.main += amount;
        txn(u, amount, "Winning", "Dr", "Transferred to wallet", "");
        txn(u, amount, "Main", "Cr", "Transferred from winnings", "");
        return null;
    }

    PaymentOrder newPaymentOrder(User u, int amount) {
        PaymentOrder o = new PaymentOrder();
        o.orderId = nextId("ORD");
        o.userId = u.id;
        o.amount = amount;
        o.token = Long.toHexString(codeRng.nextLong()) + Long.toHexString(codeRng.nextLong());
        o.status = "PENDING";
        payments.put(o.orderId, o);
        return o;
    }

    /** Credits a paid order (plus winnings moved to the wallet); an unpaid order is marked FAILED. */
    String addMoney(User u, String orderId, int bankAmount, int winningAmount) {
        if (winningAmount < 0 || winningAmount > u.winning) return "Not enough winnings";
        PaymentOrder o = orderId == null ? null : payments.get(orderId);
        if (bankAmount > 0) {
            if (o == null || !o.userId.equals(u.id)) return "Unknown order";
            if ("CREDITED".equals(o.status)) return "This order has already been added to your wallet";
            if (!"PAID".equals(o.status)) {
                o.status = "FAILED";
                return "Payment not received for order " + o.orderId;
            }
            if (o.amount != bankAmount) return "Amount does not match order " + o.orderId;
            o.status = "CREDITED";
            u.main += bankAmount;
            txn(u, bankAmount, "Main", "Cr", "Money added", o.orderId);
        }
        if (winningAmount > 0) {
            u.winning -= winningAmount;
            u.main += winningAmount;
            txn(u, winningAmount, "Winning", "Dr", "Used for adding money", orderId);
            txn(u, winningAmount, "Main", "Cr", "Added from winnings", orderId);
        }
        if (bankAmount <= 0 && winningAmount <= 0) return "Please enter a valid amount";
        return null;
    }

    String requestTransfer(User u, int amount) {
        if (!u.kyc.panVerified || !u.kyc.bankVerified) return "Please verify your PAN and bank account first";
        if (amount < 1) return "Please enter a valid amount";
        if (amount > u.winning) return "You can withdraw at most " + u.winning;
        u.winning -= amount;
        Payout p = new Payout();
        p.id = nextId("PO");
        p.status = "PENDING";
        payouts.add(p);
        txn(u, amount, "Winning", "Dr", "Withdrawal to bank " + mask(u.kyc.bankAccount), p.id);
        return null;
    }

    static String mask(String account) {
        if (account == null || account.length() < 4) return "";
        return "XXXX" + account.substring(account.length() - 4);
    }

    /** Verifies a PAN or bank document; returns an error text or null. */
    String registerDocument(User u, String type, String pan, String account, String ifsc) {
        if ("panCard".equals(type)) {
            String p = pan == null ? "" : pan.trim().toUpperCase(Locale.ROOT);
            if (!PAN.matcher(p).matches()) return "Invalid PAN number";
            u.kyc.pan = p;
            u.kyc.panVerified = true;
            u.kyc.panRef = nextId("PAN");
            return null;
        }
        if ("bankDetail".equals(type)) {
            String a = account == null ? "" : account.trim();
            String i = ifsc == null ? "" : ifsc.trim().toUpperCase(Locale.ROOT);
            if (!ACCOUNT.matcher(a).matches()) return "Invalid bank account number";
            if (!IFSC.matcher(i).matches()) return "Invalid IFSC code";
            u.kyc.bankAccount = a;
            u.kyc.ifsc = i;
            u.kyc.bankName = seed.bankNames.getOrDefault(i.substring(0, 4), i.substring(0, 4) + " Bank");
            u.kyc.bankVerified = true;
            u.kyc.bankRef = nextId("BANK");
            return null;
        }
        return "Unknown document type";
    }

    // ------------------------------------------------------------------ leagues and trading

    /** Wallet check before joining: enough main balance for the entry fee. */
    boolean hasMoney(User u, int entryAmount) {
        return u.main >= entryAmount;
    }

    String join(User u, League l, Integer entryAmount) {
        if (l.member(u.id) != null) return "You have already joined this league";
        if (nowSec() >= l.endsAt) return "This league has ended";
        if (nowSec() > l.cutOffTime) return "Entries for this league are closed";
        if (l.members.size() >= l.t.totalSpots) return "This league is full";
        if (entryAmount != null && entryAmount != l.t.entryFees) return "Entry fee is " + l.t.entryFees;
        if (u.main < l.t.entryFees) return "Insufficient balance";
        if (l.t.entryFees > 0) {
            u.main -= l.t.entryFees;
            txn(u, l.t.entryFees, "Main", "Dr", "Joined " + leagueTitle(l), l.id);
        }
        addMember(l, u.id);
        return null;
    }

    /** Checks shared by buy and sell; returns an error text or null. */
    String tradeCheck(League l, Member m, Stock s, double qty) {
        if (m == null) return "You have not joined this league";
        if (s == null) return "Unknown stock";
        String st = status(l);
        if (UPCOMING.equals(st)) return "This league has not started yet";
        if (PREVIOUS.equals(st)) return "This league has ended";
        if (!s.tradingType.equalsIgnoreCase(l.t.tradingType) || !s.exchangeType.equalsIgnoreCase(l.t.exchangeType))
            return s.symbol + " is not traded in this league";
        if (!(qty > 0)) return "Quantity must be more than 0";
        if (wholeShares(l) && qty != Math.floor(qty)) return "Stocks are traded in whole shares";
        return null;
    }

    String buy(League l, Member m, Stock s, double qty, double stopLoss) {
        String err = tradeCheck(l, m, s, qty);
        if (err != null) return err;
        double cost = qty * s.price;
        if (cost > m.cash + 1e-6) return "Not enough cash: required " + plain(round2(cost)) + ", available " + plain(round2(m.cash));
        if (stopLoss < 0 || (stopLoss > 0 && stopLoss >= s.price)) return "Stop-loss must be below the price";
        Holding h = m.holdings.get(s.symbol);
        if (h == null) {
            h = new Holding();
            h.id = nextId("h");
            h.symbol = s.symbol;
            m.holdings.put(s.symbol, h);
        }
        h.avgPrice = (h.avgPrice * h.qty + cost) / (h.qty + qty);
        h.qty += qty;
        if (stopLoss > 0) h.stopLoss = stopLoss;
        m.cash -= cost;
        order(m, s, "Buy", qty, s.price, h.avgPrice, 0);
        return null;
    }

    String sell(League l, Member m, Stock s, double qty) {
        String err = tradeCheck(l, m, s, qty);
        if (err != null) return err;
        Holding h = m.holdings.get(s.symbol);
        if (h == null || qty > h.qty + 1e-9) return "You hold only " + plain(h == null ? 0 : h.qty) + " of " + s.symbol;
        double proceeds = qty * s.price;
        double avg = h.avgPrice;
        h.qty -= qty;
        if (h.qty < 1e-9) m.holdings.remove(s.symbol);
        m.cash += proceeds;
        order(m, s, "Sell", qty, s.price, avg, (s.price - avg) * qty);
        return null;
    }

    private void order(Member m, Stock s, String tradeType, double qty, double price, double avg, double pl) {
        Order o = new Order();
        o.id = nextId("o");
        o.symbol = s.symbol;
        o.tradeType = tradeType;
        o.status = "Success";
        o.qty = qty;
        o.price = price;
        o.avgPrice = avg;
        o.profitLoss = pl;
        o.time = nowMillis();
        m.orders.add(o);
    }

    // ------------------------------------------------------------------ watchlist, academy

    String addToWatchlist(User u, Stock s) {
        if (s == null) return "Unknown stock";
        if (u.watchlist.contains(s.symbol)) return s.symbol + " is already in your watchlist";
        u.watchlist.add(s.symbol);
        return null;
    }

    String removeFromWatchlist(User u, Stock s) {
        if (s == null || !u.watchlist.remove(s.symbol)) return "This stock is not in your watchlist";
        return null;
    }

    /** Index of the academy day (cards and quiz turn over at midnight India time). */
    long academyDay() {
        return LocalDate.ofInstant(Instant.ofEpochMilli(nowMillis()), ZoneId.of("Asia/Kolkata")).toEpochDay();
    }

    /** Next unlock as the app reads it: epoch seconds of the next India midnight plus 5:30 h. */
    long academyUnlockTimestamp() {
        ZoneId ist = ZoneId.of("Asia/Kolkata");
        long nextMidnight = LocalDate.ofEpochDay(academyDay() + 1).atStartOfDay(ist).toEpochSecond();
        return nextMidnight + 19800;
    }

    <T> List<T> todays(List<T> all, int perDay) {
        if (all.isEmpty()) return all;
        int n = Math.min(perDay, all.size());
        int start = (int) (((academyPickDay != null ? academyPickDay : academyDay()) * n) % all.size());
        List<T> out = new ArrayList<>();
        for (int i = 0; i < n; i++) out.add(all.get((start + i) % all.size()));
        return out;
    }

    /** Adds the question's points once per day; returns the points added (0 when already added). */
    int addPoints(User u, String questionId, boolean answer, int points) {
        if (!answer) return 0;
        String key = academyDay() + ":" + questionId;
        if (!u.awardedPoints.add(key)) return 0;
        u.ftlPoints += points;
        return points;
    }
}
