/*
 * Stand-in for the app's backend (test class path only): the records the backend stand-in keeps
 * in memory. The first state comes from stubs/backend/data/state.json (the Seed shape below).
 */
package stubs;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Plain records of the backend stand-in's state. Field names follow state.json. */
final class Model {

    private Model() {
    }

    /** Root of state.json. */
    static final class Seed {
        long seed;
        Config config = new Config();
        Pages pages = new Pages();
        Map<String, String> rules = new LinkedHashMap<>();
        List<IsdCode> isdCodes = new ArrayList<>();
        Map<String, String> bankNames = new LinkedHashMap<>();
        /** Keyed "tradingType/exchangeType", e.g. "stocks/IN". */
        Map<String, Exchange> exchanges = new LinkedHashMap<>();
        List<Stock> stocks = new ArrayList<>();
        List<LeagueTemplate> leagues = new ArrayList<>();
        List<User> users = new ArrayList<>();
        Academy academy = new Academy();
    }

    static final class Config {
        int referralAmount;
        String currency = "INR";
        long otpTtlSeconds = 600;
        String withdrawCharge = "0";
        long tickerIntervalMs = 500;
        int tickerRounds = 20;
        List<Banner> banners = new ArrayList<>();
    }

    static final class Banner {
        String id;
        String color;
    }

    static final class Pages {
        String howToPlay = "";
        String terms = "";
        String privacy = "";
        String support = "";
    }

    static final class IsdCode {
        String countryCode;
        String countryName;
        String isdCode;
    }

    static final class Exchange {
        String listing;
        String country;
        String currency;
        String currencySymbol;
        String timezone;
    }

    static final class Stock {
        String symbol;
        String name;
        String tradingType;
        String exchangeType;
        String capType;
        double price;
        double previousClose;
        double volatility;
        long volume;
        long shares;
        double eps;
        String ceo;
        String employees;
        String founded;
        String overview;
        List<String> peers = new ArrayList<>();
        List<String> rewards = new ArrayList<>();
        List<String> risks = new ArrayList<>();
        // filled in at load
        transient String id;
        transient long createdAt;
        /** (epoch millis, price) pairs, oldest first, bounded. */
        transient List<double[]> history;
    }

    static final class Prize {
        String rank;
        int winnings;

        int from() {
            return Integer.parseInt(rank.split("-")[0].trim());
        }

        int to() {
            String[] p = rank.split("-");
            return Integer.parseInt(p[p.length - 1].trim());
        }
    }

    /** A recurring league: one instance per period (hourly, daily, weekly). */
    static final class LeagueTemplate {
        String id;
        String tradingType;
        String exchangeType;
        String periodicalType;
        int entryFees;
        int totalSpots;
        double startingCash;
        long startOffsetMinutes;
        long cutOffMinutes;
        boolean special;
        String specialTag = "";
        List<Prize> prizeBreakup = new ArrayList<>();
        String prizeNotes = "";
        List<String> autoMembers = new ArrayList<>();
        /** Members, besides autoMembers, of the instance that ended before the stand-in starts. */
        List<String> pastMembers = new ArrayList<>();
        transient long baseStart;

        long periodSeconds() {
            switch (periodicalType) {
                case "hourly": return 3600;
                case "weekly": return 7 * 86400;
                default: return 86400;
            }
        }

        int prizePool() {
            int sum = 0;
            for (Prize p : prizeBreakup) sum += p.winnings * (p.to() - p.from() + 1);
            return sum;
        }

        int firstPrize() {
            return prizeBreakup.isEmpty() ? 0 : prizeBreakup.get(0).winnings;
        }

        int prizeForRank(int rank) {
            for (Prize p : prizeBreakup) if (rank >= p.from() && rank <= p.to()) return p.winnings;
            return 0;
        }
    }

    /** One instance of a league template. Times in epoch seconds. */
    static final class League {
        String id;
        LeagueTemplate t;
        long startsAt;
        long endsAt;
        long cutOffTime;
        long createdAt;
        final List<Member> members = new ArrayList<>();
        boolean settled;

        Member member(String userId) {
            for (Member m : members) if (m.userId.equals(userId)) return m;
            return null;
        }
    }

    static final class Member {
        String id;
        String userId;
        double cash;
        long joinedAt;
        final Map<String, Holding> holdings = new LinkedHashMap<>();
        final List<Order> orders = new ArrayList<>();
        boolean botTraded;
        int finalRank;
        int winnings;
        /** Value of the holdings when the league was settled; null before. */
        Double endStockValue;
    }

    static final class Holding {
        String id;
        String symbol;
        double qty;
        double avgPrice;
        double stopLoss;
    }

    static final class Order {
        String id;
        String symbol;
        String tradeType;
        String status;
        double qty;
        double price;
        double avgPrice;
        double profitLoss;
        long time;
    }

    static final class User {
        String id;
        String isdCode;
        String mobile;
        String fullName = "";
        String email = "";
        String image = "";
        String referralCode;
        String referredBy = "";
        String deviceToken;
        int main;
        int winning;
        int ftlPoints;
        List<String> watchlist = new ArrayList<>();
        transient boolean loggedIn;
        transient List<Txn> transactions = new ArrayList<>();
        transient Kyc kyc = new Kyc();
        transient Set<String> awardedPoints = new LinkedHashSet<>();
        transient List<ReadStock> readStocks = new ArrayList<>();
    }

    static final class Txn {
        String id;
        int amount;
        /** "Main" or "Winning" (WalletTypeEnum). */
        String walletType;
        /** "Cr" or "Dr" (TransctionTypeEnum). */
        String type;
        String desc;
        String orderId = "";
        long time;
    }

    static final class Kyc {
        String pan;
        String panRef;
        boolean panVerified;
        String bankAccount;
        String ifsc;
        String bankName;
        String bankRef;
        boolean bankVerified;
    }

    static final class ReadStock {
        String id;
        String symbol;
        String stockType;
        long time;
    }

    /** An add-money order: PENDING until the payment side reports it paid, then CREDITED. */
    static final class PaymentOrder {
        String orderId;
        String userId;
        String token;
        int amount;
        String status;
    }

    static final class Payout {
        String id;
        String status;
    }

    static final class Otp {
        String code;
        long expiresAt;
    }

    static final class Academy {
        int cardsPerDay = 3;
        int quizPerDay = 3;
        List<Card> cards = new ArrayList<>();
        List<QuizQuestion> quiz = new ArrayList<>();
    }

    static final class Card {
        String id;
        String tradingType;
        int points;
        String question;
        String answer;
    }

    static final class QuizQuestion {
        String id;
        String tradingType;
        int points;
        String question;
        List<String> options = new ArrayList<>();
        String rightAnswer;
    }
}
