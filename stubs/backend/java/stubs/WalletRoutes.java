/*
 * Stand-in for the app's backend (test class path only): the wallet — balance and banners,
 * transactions, add money (payment orders stay unpaid unless a test marks them paid), moving
 * winnings to the wallet, withdrawal to a bank, and KYC (PAN and bank verification)
 * (MockstockApi's v2/wallet paths).
 */
package stubs;

import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import javax.imageio.ImageIO;

import okhttp3.mockwebserver.MockResponse;
import okio.Buffer;
import stubs.Model.Banner;
import stubs.Model.Kyc;
import stubs.Model.PaymentOrder;
import stubs.Model.Payout;
import stubs.Model.Txn;
import stubs.Model.User;

import static stubs.Json.fail;
import static stubs.Json.obj;
import static stubs.Json.ok;

final class WalletRoutes extends Routes {

    private final Function<String, String> url;

    /** url turns a path of this server into an absolute URL (for banner images). */
    WalletRoutes(BackendState st, Function<String, String> url) {
        super(st);
        this.url = url;
    }

    @Override
    void register(Map<String, Handler> routes) {
        routes.put("GET v2/wallet/getWalletBalance", this::balance);
        routes.put("GET v2/wallet/getWalletTransactions", this::transactions);
        routes.put("PATCH v2/wallet/redeemWinnings", this::redeemWinnings);
        routes.put("GET v2/wallet/generateToken", this::generateToken);
        routes.put("PATCH v2/wallet/addMoney", this::addMoney);
        routes.put("GET v2/wallet/getKYC", this::getKyc);
        routes.put("GET v2/wallet/getBankDetail", this::getBankDetail);
        routes.put("PATCH v2/wallet/registerDocument", this::registerDocument);
        routes.put("POST v2/wallet/requestTransfer", this::requestTransfer);
        for (Banner b : st.seed.config.banners) routes.put("GET media/banner/" + b.id + ".png", r -> bannerImage(b));
    }

    private Object balance(StubRequest r) {
        User u = session(r);
        if (u == null) return fail(LOGOUT);
        List<String> banners = new ArrayList<>();
        for (Banner b : st.seed.config.banners) banners.add(url.apply("media/banner/" + b.id + ".png"));
        return ok("Wallet", "data", obj("_id", u.id, "wallet", obj("main", u.main, "winning", u.winning), "banner", banners));
    }

    private Object transactions(StubRequest r) {
        User u = session(r);
        if (u == null) return fail(LOGOUT);
        String walletType = r.param("walletType");
        List<Object> rows = new ArrayList<>();
        for (int i = u.transactions.size() - 1; i >= 0; i--) {
            Txn t = u.transactions.get(i);
            if (walletType != null && !walletType.equalsIgnoreCase(t.walletType)) continue;
            rows.add(obj("_id", t.id, "amount", t.amount, "orderId", t.orderId,
                    "transctionDate", String.valueOf(t.time / 1000), "transactionType", t.type,
                    "walletType", t.walletType, "desc", t.desc, "createdAt", BackendState.iso(t.time)));
        }
        return ok("Transactions", "data", obj("transactions", rows));
    }

    private Object redeemWinnings(StubRequest r) {
        User u = session(r);
        if (u == null) return fail(LOGOUT);
        int amount = intOf(r.number("amount"), 0);
        String err = st.redeemWinnings(u, amount);
        if (err != null) return fail(err);
        String msg = amount + " moved from winnings to your wallet";
        return ok(msg, "payload", obj("msg", msg, "wallet", obj("main", u.main, "winning", u.winning)));
    }

    private Object generateToken(StubRequest r) {
        User u = session(r);
        if (u == null) return fail(LOGOUT);
        int amount = intOf(r.number("orderAmount"), 0);
        if (amount < 1) return fail("Please enter a valid amount");
        PaymentOrder o = st.newPaymentOrder(u, amount);
        return ok("Order created", "data", obj("orderId", o.orderId, "token", o.token));
    }

    private Object addMoney(StubRequest r) {
        User u = session(r);
        if (u == null) return fail(LOGOUT);
        int bank = intOf(r.number("bankAmount"), 0);
        int winning = intOf(r.number("winningAmount"), 0);
        String err = st.addMoney(u, r.param("orderId"), bank, winning);
        if (err != null) return fail(err);
        return ok((bank + winning) + " added to your wallet");
    }

    private Object getKyc(StubRequest r) {
        User u = session(r);
        if (u == null) return fail(LOGOUT);
        Kyc k = u.kyc;
        return ok("KYC", "data", obj(
                "bankDetail", obj("isVerified", k.bankVerified, "bankAccount", BackendState.mask(k.bankAccount),
                        "ifsc", k.ifsc, "bankName", k.bankName, "refNum", k.bankRef),
                "panCard", obj("isVerified", k.panVerified, "refNum", k.panRef)));
    }

    private Object getBankDetail(StubRequest r) {
        User u = session(r);
        if (u == null) return fail(LOGOUT);
        if (!u.kyc.bankVerified) return fail("No verified bank account");
        return ok("Bank detail", "data", obj("bankAccount", BackendState.mask(u.kyc.bankAccount),
                "bankName", u.kyc.bankName, "transCharge", st.seed.config.withdrawCharge));
    }

    private Object registerDocument(StubRequest r) {
        User u = session(r);
        if (u == null) return fail(LOGOUT);
        JsonObject doc = r.object("document");
        String type = doc.has("type") ? doc.get("type").getAsString() : null;
        String pan = doc.has("panCard") ? doc.get("panCard").getAsString() : null;
        String account = doc.has("bankAccount") ? doc.get("bankAccount").getAsString() : null;
        String ifsc = doc.has("ifsc") ? doc.get("ifsc").getAsString() : null;
        String err = st.registerDocument(u, type, pan, account, ifsc);
        if (err != null) return fail(err);
        boolean isPan = "panCard".equals(type);
        String msg = isPan ? "PAN verified" : "Bank account verified";
        return ok(msg, "data", obj("document", obj("panCard", isPan ? u.kyc.pan : BackendState.mask(u.kyc.bankAccount), "type", type)));
    }

    private Object requestTransfer(StubRequest r) {
        User u = session(r);
        if (u == null) return fail(LOGOUT);
        int amount = intOf(r.number("amount"), 0);
        String err = st.requestTransfer(u, amount);
        if (err != null) return fail(err);
        String msg = "Withdrawal of " + amount + " requested to " + BackendState.mask(u.kyc.bankAccount);
        Payout p = st.payouts.get(st.payouts.size() - 1);
        return ok(msg, "payload", obj("msg", msg, "payoutId", p.id, "status", p.status));
    }

    /** A plain banner image in the banner's colour. */
    private static Object bannerImage(Banner b) {
        BufferedImage img = new BufferedImage(600, 240, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.decode(b.color));
        g.fillRect(0, 0, img.getWidth(), img.getHeight());
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            return new MockResponse().setResponseCode(500);
        }
        return new MockResponse().setHeader("Content-Type", "image/png").setBody(new Buffer().write(out.toByteArray()));
    }
}
