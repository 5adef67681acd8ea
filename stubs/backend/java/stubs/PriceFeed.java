/*
 * Stand-in for the app's live-price websocket (test class path only; the app side is
 * WebSocketManager). A client sends a subscribe message — {"stocks":[{"stockSymbol", "tradingType",
 * "exchangeType"}, ...]} — and gets one StockPriceTicker frame {"stockSymbol","stockPrice"} per
 * symbol whose price changed, every tick, for a bounded number of ticks after each subscribe.
 */
package stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.MockResponse;
import stubs.Model.Stock;

import static stubs.Json.obj;

/** The server side of the price websocket. */
final class PriceFeed {

    private final BackendState st;
    private final CopyOnWriteArrayList<Client> clients = new CopyOnWriteArrayList<>();
    private final ScheduledExecutorService timer;
    private volatile int rounds;

    PriceFeed(BackendState st) {
        this.st = st;
        this.rounds = st.seed.config.tickerRounds;
        this.timer = Executors.newSingleThreadScheduledExecutor(r -> {
            Thread t = new Thread(r, "backend-stub-prices");
            t.setDaemon(true);
            return t;
        });
        long every = Math.max(50, st.seed.config.tickerIntervalMs);
        timer.scheduleWithFixedDelay(this::tick, every, every, TimeUnit.MILLISECONDS);
    }

    /** The answer to a websocket upgrade request: a new client of the feed. */
    MockResponse upgrade() {
        return new MockResponse().withWebSocketUpgrade(new Client());
    }

    void setRounds(int rounds) {
        this.rounds = rounds;
    }

    int openClients() {
        return clients.size();
    }

    void shutdown() {
        timer.shutdownNow();
        for (Client c : clients) {
            WebSocket ws = c.socket;
            if (ws != null) ws.close(1001, "server shutdown");
        }
        clients.clear();
    }

    /** One tick: prices move once, then each subscribed client gets the prices that changed. */
    private void tick() {
        try {
            boolean anyone = false;
            for (Client c : clients) anyone |= c.roundsLeft > 0 && !c.symbols.isEmpty();
            if (!anyone) return;
            synchronized (st) {
                st.nudgePrices();
            }
            for (Client c : clients) if (c.roundsLeft > 0) c.push(false);
        } catch (RuntimeException e) {
            // keep the timer alive; a failed send closes that client through onFailure
        }
    }

    private final class Client extends WebSocketListener {
        volatile WebSocket socket;
        final Set<String> symbols = new LinkedHashSet<>();
        final Map<String, Double> lastSent = new LinkedHashMap<>();
        volatile int roundsLeft;

        @Override
        public void onOpen(WebSocket webSocket, Response response) {
            socket = webSocket;
            clients.add(this);
        }

        @Override
        public void onMessage(WebSocket webSocket, String text) {
            Set<String> wanted = parse(text);
            if (wanted == null) return;
            synchronized (this) {
                symbols.clear();
                symbols.addAll(wanted);
                lastSent.clear();
                roundsLeft = rounds;
            }
            push(true);
        }

        @Override
        public void onClosing(WebSocket webSocket, int code, String reason) {
            clients.remove(this);
            webSocket.close(1000, null);
        }

        @Override
        public void onClosed(WebSocket webSocket, int code, String reason) {
            clients.remove(this);
        }

        @Override
        public void onFailure(WebSocket webSocket, Throwable t, Response response) {
            clients.remove(this);
        }

        /** Sends the subscribed prices (all of them, or only the changed ones). */
        synchronized void push(boolean all) {
            WebSocket ws = socket;
            if (ws == null) return;
            Map<String, Double> prices = new LinkedHashMap<>();
            synchronized (st) {
                for (String sym : symbols) {
                    Stock s = st.stocks.get(sym);
                    if (s != null) prices.put(sym, s.price);
                }
            }
            for (Map.Entry<String, Double> e : prices.entrySet()) {
                Double before = lastSent.get(e.getKey());
                if (!all && before != null && before.equals(e.getValue())) continue;
                ws.send(Json.write(obj("stockSymbol", e.getKey(), "stockPrice", BackendState.plain(e.getValue()))));
                lastSent.put(e.getKey(), e.getValue());
            }
            if (!all) roundsLeft--;
        }
    }

    /** The symbols of a subscribe message ({"stocks":[...]}); null when the message is not one. */
    static Set<String> parse(String text) {
        JsonElement root;
        try {
            root = JsonParser.parseString(text);
        } catch (RuntimeException e) {
            return null;
        }
        JsonElement list = root.isJsonObject() ? ((JsonObject) root).get("stocks") : null;
        if (list == null || !list.isJsonArray()) return null;
        Set<String> out = new LinkedHashSet<>();
        for (JsonElement e : (JsonArray) list) {
            if (e.isJsonObject() && e.getAsJsonObject().has("stockSymbol")) out.add(e.getAsJsonObject().get("stockSymbol").getAsString());
        }
        return out;
    }
}
