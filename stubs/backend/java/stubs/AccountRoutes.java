/*
 * Stand-in for the app's backend (test class path only): sign-in by OTP, sign-up details,
 * profiles, and the app's static content (ISD codes, how to play, terms, privacy, support,
 * referral amount) — MockstockApi's v2/users, v2/user and v2/internal paths.
 */
package stubs;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import stubs.Model.IsdCode;
import stubs.Model.User;

import static stubs.Json.fail;
import static stubs.Json.obj;
import static stubs.Json.ok;

final class AccountRoutes extends Routes {

    AccountRoutes(BackendState st) {
        super(st);
    }

    @Override
    void register(Map<String, Handler> routes) {
        routes.put("POST v2/users/sendOTP", this::sendOtp);
        routes.put("POST v2/users/verifyOTP", this::verifyOtp);
        routes.put("PATCH v2/users/saveBasicDetail1", this::saveBasicDetail);
        routes.put("GET v2/leagues/getUserProfile", this::getUserProfile);
        routes.put("GET v2/internal/getISDCodes", this::isdCodes);
        routes.put("GET v2/internal/getHowToPlay", r -> page(st.seed.pages.howToPlay));
        routes.put("GET v2/internal/getTermsConditions", r -> page(st.seed.pages.terms));
        routes.put("GET v2/internal/getPrivacyPolicy", r -> page(st.seed.pages.privacy));
        routes.put("GET v2/user/getSupport", r -> ok("Support",
                "payload", obj("data", obj("support", st.seed.pages.support), "msg", "Support")));
        routes.put("GET v2/internal/getReferralAmount", r -> ok("Referral amount",
                "data", obj("referralAmount", obj("amount", st.seed.config.referralAmount,
                        "currency", st.seed.config.currency))));
    }

    private Object sendOtp(StubRequest r) {
        String isd = BackendState.normIsd(r.param("isdCode"));
        String mobile = BackendState.digits(r.param("mobile"));
        String err = st.sendOtp(isd, mobile);
        if (err != null) return fail(err);
        User existing = st.userByMobile(isd, mobile);
        String userType = existing == null || existing.fullName.isEmpty() ? "new" : "existing";
        return ok("OTP sent to " + isd + " " + mobile,
                "data", obj("otp", Integer.parseInt(st.lastOtpByMobile.get(mobile)), "userType", userType));
    }

    private Object verifyOtp(StubRequest r) {
        User u = st.verifyOtp(r.param("isdCode"), r.param("mobile"), r.param("otp"), r.param("deviceToken"));
        if (u == null) return fail("Invalid OTP");
        return ok("OTP verified", "data", obj(
                "_id", u.id,
                "referralCode", u.referralCode,
                "joiningCode", u.referredBy,
                "mobile", u.mobile,
                "isdCode", u.isdCode,
                "isLoggedIn", u.loggedIn,
                "profile", obj("fullName", u.fullName, "image", u.image, "email", u.email)));
    }

    private Object saveBasicDetail(StubRequest r) {
        User u = session(r);
        if (u == null) return fail(LOGOUT);
        String name = r.param("fullName");
        String email = r.param("email");
        String err = BackendState.checkBasicDetail(name, email);
        if (err != null) return fail(err);
        u.fullName = name.trim();
        u.email = email.trim();
        String note = st.applyReferral(u, r.param("referredBy"));
        String msg = note == null ? "Details saved" : "Details saved. " + note;
        return ok(msg, "payload", obj("data", profileData(u), "msg", msg));
    }

    private Map<String, Object> profileData(User u) {
        return obj("email", u.email, "freeID", u.id, "fullName", u.fullName,
                "mobile", Long.parseLong(u.mobile), "profileImg", u.image);
    }

    private Object getUserProfile(StubRequest r) {
        User u = st.users.get(r.param("userId"));
        if (u == null) return fail("User not found");
        return ok("Profile", "data", obj("_id", u.id,
                "profile", obj("email", u.email, "fullName", u.fullName, "image", u.image)));
    }

    private Object isdCodes(StubRequest r) {
        List<Object> list = new ArrayList<>();
        for (IsdCode c : st.seed.isdCodes)
            list.add(obj("countryCode", c.countryCode, "countryName", c.countryName, "isdCode", c.isdCode));
        return ok("ISD codes", "data", obj("isdCodes", list));
    }

    private static Object page(String html) {
        return ok("OK", "data", obj("html", html));
    }
}
