/*
 * Part of the server replacement (see FakeServer): one route for each method of LoginApi, HomeApi,
 * MyselfApi, PetApi and RecruitApi, over the tables of seed.json, answering the shapes of the
 * domain classes. Money is kept in fen, and goes out in the unit each screen reads: course prices
 * in pet coins (one coin a yuan, the related courses in fen), the pets' prices and freights, the
 * course orders, the member's balance, one pet order's detail and the pay answer's freight and
 * pet amount in yuan; times are
 * epoch seconds, but the commission flows' go out as text to show. Pet orders move 1 unpaid -> 2 paid -> 3 shipped -> 4 received, or 1 -> 5
 * cancelled. Paying is the pay SDK's (a stand-in that answers unpaid): the server only creates
 * the order and answers what the SDK takes, so no order leaves state 1 through the app alone.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;
import java.util.UUID;

import static server.FakeServer.*;

final class Endpoints {

    private static final Random RANDOM = new Random();

    static void register() {
        login();
        home();
        member();
        pets();
        orders();
        seller();
        recruit();
    }

    // ---- login, codes, banners, error codes, version ----

    private static void login() {
        post("member/code/{type}", r -> sendCode(r.b("phoneNumber")));
        post("member/code", r -> sendCode(str(r.me(), "phoneNumber")));
        post("member/smsLogin", r -> {
            checkCode(r.b("phoneNumber"), r.b("verifyCode"));
            return ok(token(member(r.b("phoneNumber"))));
        });
        post("member/passwordLogin", r -> {
            JsonObject m = memberOf(r.b("phoneNumber"));
            String pwd = str(m, "password");
            if (pwd == null || !pwd.equals(r.b("password"))) throw fail(1003, "账号或密码错误");
            return ok(token(m));
        });
        post("member/password", r -> {
            JsonObject me = r.me();
            checkCode(str(me, "phoneNumber"), r.b("verifyCode"));
            if (r.b("password") == null || r.b("password").length() < 6) throw fail(1004, "密码至少6位");
            me.addProperty("password", r.b("password"));
            return ok("1");
        });
        post("member/weChatInfo", r -> {
            if (r.b("code") == null) throw fail(1005, "微信授权失败");
            // the code stands for the WeChat user who granted it
            String weChatId = "wx-" + r.b("code");
            for (JsonObject m : rows("members")) {
                if (weChatId.equals(str(m, "weChatUserIdentifier"))) {
                    return obj("weChatUserIdentifier", weChatId, "state", 3, "token", token(m));
                }
            }
            String temp = "tmp" + newId();
            table("weChatTemps").add(obj("temp", temp, "weChatUserIdentifier", weChatId));
            return obj("weChatUserIdentifier", weChatId, "state", 1, "weChatTempIdentifier", temp);
        });
        post("member/weChatLogin", r -> {
            JsonObject t = find("weChatTemps", "temp", r.b("weChatTempIdentifier"));
            checkCode(r.b("mobile"), r.b("verifyCode"));
            JsonObject m = member(r.b("mobile"));
            m.add("weChatUserIdentifier", t.get("weChatUserIdentifier"));
            return obj("weChatUserIdentifier", t.get("weChatUserIdentifier"), "state", 3, "token", token(m));
        });
        post("member/jpush/register", r -> {
            r.me().addProperty("deviceRegistrationId", r.b("deviceRegistrationId"));
            return ok("1");
        });
        post("member/jpush/unregister", r -> {
            r.me().remove("deviceRegistrationId");
            return ok("1");
        });
        get("common/banner", r -> table("banners"));
        get("images/{name}", r -> file("images/" + r.q("name")));
        get("common/errorCode", r -> table("errorCodes"));
        get("common/version", r -> {
            JsonObject v = one("appVersion").deepCopy();
            v.addProperty("update", newer(str(v, "versionName"), r.q("version")));
            return v;
        });
        // the update's file: an empty archive stands in for the package
        get("app/{name}", r -> {
            if (!("app/" + r.q("name")).equals(str(one("appVersion"), "downloadUrl"))) throw new ApiError(404, 404, "没有找到：" + r.q("name"));
            return new byte[]{'P', 'K', 5, 6, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
        });
    }

    private static JsonObject sendCode(String phone) {
        if (phone == null || !phone.matches("1\\d{10}")) throw fail(1001, "手机号格式不正确");
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        codes.put(phone, code);
        log("SMS code for " + phone + ": " + code);
        return ok("1");
    }

    private static void checkCode(String phone, String code) {
        if (code == null || !code.equals(codes.get(phone))) throw fail(1002, "验证码错误");
        codes.remove(phone);
    }

    private static JsonObject memberOf(String phone) {
        for (JsonObject m : rows("members")) if (phone != null && phone.equals(str(m, "phoneNumber"))) return m;
        return null;
    }

    /** The member of a phone, registered at its first login. */
    private static JsonObject member(String phone) {
        JsonObject m = memberOf(phone);
        if (m == null) {
            m = obj("id", newId(), "phoneNumber", phone, "nickname", "用户" + phone.substring(7), "amount", 0, "withdrawAmount", 0);
            table("members").add(m);
        }
        return m;
    }

    private static String token(JsonObject m) {
        String t = UUID.randomUUID().toString().replace("-", "");
        tokens.put(t, str(m, "id"));
        return t;
    }

    private static boolean newer(String latest, String current) {
        if (current == null) return true;
        String[] a = latest.split("\\."), b = current.split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int x = i < a.length ? Integer.parseInt(a[i]) : 0, y = i < b.length ? Integer.parseInt(b[i]) : 0;
            if (x != y) return x > y;
        }
        return false;
    }

    // ---- courses and teachers ----

    private static void home() {
        // the new home page: banners of position 3, the masters, the best-rated shops, hot breeds and the promotions
        get("course/home", r -> obj("advertisementList", array(where(rows("banners"), b -> num(b, "advertisementPosition") == 3)),
                "teacherList", table("teachers"), "platformShopList", array(slice(sort(rows("shops"), "shopStar", true), 0, 4)),
                "hotDogCategoryList", categoryList("1001-1016-"), "hotCatCategoryList", categoryList("1001-1017-"),
                "platformPromotionPetList", pets(slice(where(onSale(), g -> "true".equals(str(g, "joinPlatformPromotion"))), 0, 3)),
                "recommendCourseList", array(where(rows("courses"), c -> "true".equals(str(c, "recommend")))),
                "platformPromotionCourseList", array(where(rows("courses"), c -> "true".equals(str(c, "joinPlatformPromotion"))))));
        // start is a page index (0 first), limit the page size
        get("course/list", r -> {
            List<JsonObject> l = prefix(match(rows("courses"), r, "teacherId", "multi"), "courseCategoryKey", r.q("courseCategoryKey"));
            if (r.qb("recommend")) l = where(l, c -> "true".equals(str(c, "recommend")));
            if (r.qb("joinPlatformPromotion")) l = where(l, c -> "true".equals(str(c, "joinPlatformPromotion")));
            if (r.qb("pageViewsDesc")) sort(l, "pageViews", true);
            int limit = r.qi("limit", 10);
            return array(slice(l, r.qi("start", 0) * limit, limit));
        });
        get("course/search", r -> {
            String k = r.q("keyword") == null ? "" : r.q("keyword");
            List<JsonObject> l = where(rows("courses"), c -> (str(c, "courseName") + str(c, "description")).contains(k));
            int limit = r.qi("limit", 10);
            return array(slice(l, r.qi("start", 0) * limit, limit));
        });
        get("course/teachers", r -> records(rows("teachers"), r.qi("page", 1), r.qi("pageSize", 10)));
        get("course/teacher/{id}", r -> obj("result", find("teachers", "teacherId", r.q("id"))));
        get("course/{courseId}/coupon", r -> array(courseCoupons(r, find("courses", "courseId", r.q("courseId")))));
        post("course/buy", r -> {
            JsonObject me = r.me();
            JsonObject c = find("courses", "courseId", r.b("courseId"));
            long price = (long) num(c, "price") * 100, discount = 0;
            if (bought(me, c)) throw fail(1012, "已购买该课程");
            JsonObject coupon = r.b("couponReceivedId") == null ? null : find("couponsReceived", "couponReceivedId", r.b("couponReceivedId"));
            if (coupon != null) {
                if (!courseCoupons(r, c).contains(coupon)) throw fail(1010, "优惠券不可用");
                discount = Math.min(price, (long) num(coupon, "couponAmount"));
            }
            if (num(me, "amount") < price - discount) throw fail(1011, "宠币不足");
            me.addProperty("amount", (long) num(me, "amount") - price + discount);
            if (coupon != null) coupon.addProperty("state", 2);
            table("courseOrders").add(obj("orderNo", "KC" + newId(), "memberId", str(me, "id"), "courseId", c.get("courseId"),
                    "courseName", c.get("courseName"), "coverImage", c.get("coverImage"), "cardCouponAmount", discount,
                    "originAmount", price, "payAmount", price - discount, "state", 2, "addTime", now()));
            return courseDetail(c, me);
        });
        // the course detail; a guest (no valid token) sees it unbought
        get("course/detail/{courseId}", r -> courseDetail(find("courses", "courseId", r.q("courseId")),
                r.token == null || !tokens.containsKey(r.token) ? null : r.me()));
        get("course/share/{courseId}", r -> ok("https://example.com/course/" + find("courses", "courseId", r.q("courseId")).get("courseId")
                + "?agent=" + str(r.me(), "id")));
        post("course/agent/{courseId}", r -> {
            table("courseShares").add(obj("memberId", str(r.me(), "id"), "courseId", r.q("courseId"), "addTime", now()));
            return ok("1");
        });
        // a watched lesson goes into the member's viewing history
        post("course/browse/{courseItemId}", r -> {
            table("histories").add(obj("memberId", str(r.me(), "id"), "courseItemId", r.q("courseItemId"), "addTime", now()));
            return ok("1");
        });
        get("course/order", r -> {
            int limit = r.qi("limit", 10);
            // a course is paid for in coins when it is bought, so its order is paid (state 2) at once
            JsonArray a = array(slice(sort(match(mineOf("courseOrders", r), r, "state"), "addTime", true), r.qi("start", 0) * limit, limit));
            // the list shows its amounts as they come: in coins
            for (JsonElement o : a) {
                for (String f : new String[]{"cardCouponAmount", "originAmount", "payAmount"}) {
                    o.getAsJsonObject().addProperty(f, (long) num(o.getAsJsonObject(), f) / 100);
                }
            }
            return a;
        });
    }

    /** The caller's unused platform coupons (no seller) whose threshold the course's price reaches. */
    private static List<JsonObject> courseCoupons(Req r, JsonObject course) {
        return where(mineOf("couponsReceived", r), k -> num(k, "state") == 1 && "".equals(str(k, "sellerId"))
                && num(k, "limitOrderAmount") <= num(course, "price") * 100);
    }

    private static boolean bought(JsonObject me, JsonObject course) {
        if (me == null) return false;
        for (JsonObject o : rows("courseOrders")) {
            if (str(me, "id").equals(str(o, "memberId")) && str(course, "courseId").equals(str(o, "courseId"))) return true;
        }
        return false;
    }

    private static JsonObject courseDetail(JsonObject c, JsonObject me) {
        JsonObject d = c.deepCopy();
        d.addProperty("hasBought", bought(me, c));
        JsonArray related = array(slice(where(rows("courses"), o -> str(c, "teacherId").equals(str(o, "teacherId"))
                && !str(c, "courseId").equals(str(o, "courseId"))), 0, 4));
        // their list divides by 100: they go out in fen
        for (JsonElement o : related) {
            for (String f : new String[]{"price", "linePrice"}) o.getAsJsonObject().addProperty(f, (long) num(o.getAsJsonObject(), f) * 100);
        }
        d.add("relatedCourseItems", related);
        return d;
    }

    // ---- the member centre ----

    private static void member() {
        get("member/info", r -> {
            JsonObject me = r.me(), shop = shopOrNull(me), cert = me.getAsJsonObject("certification");
            return obj("certificationState", cert == null ? 0 : cert.get("state"), "sellerType", shop == null ? 0 : shop.get("sellerType"),
                    "hasShop", shop != null, "groupAuthKey", me.get("groupAuthKey"), "latestShopCertification", cert,
                    "nickname", me.get("nickname"), "headImage", me.get("headImage"), "phoneNumber", me.get("phoneNumber"),
                    "cityName", me.get("cityName"));
        });
        post("member/info", r -> {
            merge(r.me(), r.body);
            return ok("1");
        });
        get("member/buyer", r -> {
            JsonObject me = r.me();
            List<JsonObject> mine = where(rows("orders"), o -> str(me, "id").equals(str(o, "buyerId")));
            return obj("nickname", me.get("nickname"), "headImage", me.get("headImage"), "virtualAmount", yuan(num(me, "amount")),
                    "commodityFavoriteCount", mineOf("favorites", r).size(), "storeFavoriteCount", mineOf("follows", r).size(),
                    "courseViewCount", mineOf("histories", r).size(), "courseOrderCount", mineOf("courseOrders", r).size(),
                    "expressAddressCount", mineOf("addresses", r).size(), "orderCountList", counts(mine));
        });
        get("member/seller", r -> {
            JsonObject shop = shopOf(r.me());
            List<JsonObject> sold = where(rows("orders"), o -> str(shop, "shopId").equals(str(o, "sellerId")));
            long month = 0;
            for (JsonObject o : sold) if (num(o, "state") == 4 && num(o, "addTime") > now() - 30 * 86400) month += (long) num(o, "amount");
            return merge(shop.deepCopy(), obj("monthTransactionAmount", yuan(month), "virtualAmount", yuan(num(r.me(), "withdrawAmount")),
                    "orderCountResponseModels", counts(sold)));
        });
        post("member/shop", r -> {
            merge(shopOf(r.me()), r.body);
            return ok("1");
        });
        post("member/upload", r -> {
            JsonArray urls = new JsonArray();
            for (byte[] f : r.files) {
                String url = "upload/" + newId() + ".jpg";
                uploads.put(url, f);
                urls.add(url);
            }
            return urls;
        });
        get("upload/{name}", r -> {
            byte[] f = uploads.get("upload/" + r.q("name"));
            if (f == null) throw new ApiError(404, 404, "没有找到：" + r.q("name"));
            return f;
        });
        get("member/certification", r -> obj("result", r.me().get("certification")));
        post("member/certification", r -> {
            // in review: a merchant's (certifyMethod 2) as state 8, a person's as 1
            JsonObject c = merge(r.body.deepCopy(), obj("state", "2".equals(r.b("certifyMethod")) ? 8 : 1, "addTime", now(), "auditComment", "审核中"));
            for (JsonObject city : rows("cities")) if (str(city, "cityCode").equals(r.b("cityCode"))) c.add("cityName", city.get("name"));
            regionNames(c);
            JsonObject me = r.me(), shop = shopOrNull(me);
            me.add("certification", c);
            if (shop == null) {
                // certifying opens the member's shop
                String id = newId();
                shop = obj("shopId", id, "sellerId", id, "memberId", me.get("id"), "shopStar", 5, "actualSales", 0,
                        "freeRefreshNum", 3, "tags", new JsonArray());
                table("shops").add(shop);
            }
            merge(shop, obj("shopName", c.get("shopName"), "sellerType", Math.max(1, (int) num(c, "certifyMethod")),
                    "cityCode", c.get("cityCode"), "cityName", c.get("cityName"), "mergerName", c.get("cityName"), "address", c.get("address")));
            return ok("1");
        });
        // no account yet: the body is null, which CashOutActivity reads as "not set"
        get("member/account", r -> r.me().has("account") ? obj("result", r.me().get("account")) : null);
        post("member/account", r -> {
            r.me().add("account", r.body.deepCopy());
            return ok("1");
        });
        post("member/cashOut", r -> {
            JsonObject me = r.me();
            long amount = (long) num(r.body, "amount");
            if (!me.has("account")) throw fail(1020, "请先设置提现账户");
            if (amount <= 0 || amount > num(me, "withdrawAmount")) throw fail(1021, "可提现金额不足");
            me.addProperty("withdrawAmount", (long) num(me, "withdrawAmount") - amount);
            String no = "TX" + newId();
            table("cashOuts").add(obj("orderNo", no, "memberId", me.get("id"), "amount", amount, "state", "2", "withdrawTime", now(), "payTime", now()));
            return ok(no);
        });
        get("member/cashOut/{orderNo}", r -> obj("result", mine(find("cashOuts", "orderNo", r.q("orderNo")), r)));
        get("member/coins", r -> obj("amount", r.me().get("amount")));
        get("member/charge", r -> table("charges"));
        // creates a charge order for the chosen tier
        get("member/charge/{orderSn}", r -> {
            JsonObject tier = find("charges", "rechargePromotionId", r.q("orderSn"));
            JsonObject o = obj("orderNo", "CZ" + newId(), "memberId", str(r.me(), "id"),
                    "amount", (long) num(tier, "rechargeAmount") * 100, "state", 1, "addTime", now());
            table("chargeOrders").add(o);
            return obj("result", o);
        });
        post("member/charge/{orderSn}/alipay", r -> {
            JsonObject o = mine(find("chargeOrders", "orderNo", r.q("orderSn")), r);
            return ok(alipay(str(o, "orderNo"), num(o, "amount")));
        });
        post("member/charge/{orderSn}/wxpay", r -> wxpay(str(mine(find("chargeOrders", "orderNo", r.q("orderSn")), r), "orderNo")));
        get("member/commission", r -> obj("withdrawAmount", r.me().get("withdrawAmount")));
        get("member/commission/data", r -> records(sort(match(mineOf("commissionFlows", r), r, "subjectAccountType"), "transactionOn", true),
                r.qi("page", 1), r.qi("pageSize", 10)));
        get("member/commission/list", r -> records(mineOf("commissionCourses", r), r.qi("page", 1), r.qi("pageSize", 10)));
        post("member/commission/exchange", r -> {
            JsonObject me = r.me();
            long amount = (long) num(r.body, "amount");
            if (amount <= 0 || amount > num(me, "withdrawAmount")) throw fail(1022, "佣金不足");
            me.addProperty("withdrawAmount", (long) num(me, "withdrawAmount") - amount);
            me.addProperty("amount", (long) num(me, "amount") + amount);
            table("commissionFlows").add(obj("memberId", me.get("id"), "subjectAccountType", 2, "businessType", 1,
                    "occurAmount", -amount, "transactionOn", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date())));
            return ok("1");
        });
        // the viewing history, latest first, each with its lesson (delCourseItem when the lesson is gone)
        get("member/history", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject h : sort(mineOf("histories", r), "addTime", true)) {
                JsonObject o = obj("courseItemId", h.get("courseItemId"), "learnProgress", h.get("learnProgress"),
                        "browseTime", h.get("addTime"), "delCourseItem", true);
                for (JsonObject c : rows("courses")) {
                    for (JsonElement e : c.getAsJsonArray("courseItemDtos")) {
                        if (str(e.getAsJsonObject(), "courseItemId").equals(str(h, "courseItemId"))) {
                            merge(o, obj("courseId", c.get("courseId"), "courseItemName", e.getAsJsonObject().get("courseItemName"),
                                    "coverImage", e.getAsJsonObject().get("coverImage"), "delCourseItem", false));
                        }
                    }
                }
                l.add(o);
            }
            int size = r.qi("pageSize", 10);
            return array(slice(l, (r.qi("page", 1) - 1) * size, size));
        });
        get("member/coupon", r -> records(match(mineOf("couponsReceived", r), r, "state"), r.qi("page", 1), r.qi("pageSize", 10)));
        get("member/address", r -> array(mineOf("addresses", r)));
        post("member/address", r -> {
            JsonObject a = merge(r.body.deepCopy(), obj("memberId", str(r.me(), "id")));
            String id = r.b("expressAddressId");
            if (id == null || "0".equals(id)) {
                a.addProperty("expressAddressId", Integer.parseInt(newId()));
                table("addresses").add(a);
            } else {
                merge(mine(find("addresses", "expressAddressId", id), r), a);
            }
            return ok("1");
        });
        post("member/address/{expressAddressId}/delete", r -> {
            table("addresses").remove(mine(find("addresses", "expressAddressId", r.q("expressAddressId")), r));
            return ok("1");
        });
    }

    /** [{state, count}] for states 1 to 4 of the orders. */
    private static JsonArray counts(List<JsonObject> orders) {
        JsonArray a = new JsonArray();
        for (int s = 1; s <= 4; s++) {
            final int state = s;
            a.add(obj("state", s, "count", where(orders, o -> num(o, "state") == state && (state < 4 || !"true".equals(str(o, "evaluated")))).size()));
        }
        return a;
    }

    private static List<JsonObject> mineOf(String table, Req r) {
        String id = str(r.me(), "id");
        return where(rows(table), o -> id.equals(str(o, "memberId")));
    }

    /** A row that belongs to the caller (as member, buyer or seller), or 404. */
    private static JsonObject mine(JsonObject row, Req r) {
        String id = str(r.me(), "id");
        if (!id.equals(str(row, "memberId")) && !id.equals(str(row, "buyerId")) && !id.equals(str(row, "sellerMemberId"))) {
            throw new ApiError(404, 404, "没有找到");
        }
        return row;
    }

    private static JsonObject shopOrNull(JsonObject me) {
        for (JsonObject s : rows("shops")) if (str(me, "id").equals(str(s, "memberId"))) return s;
        return null;
    }

    /** Names the province, city and area codes sent, from the app's region data (assets/province.json on the class path). */
    private static void regionNames(JsonObject c) {
        java.io.InputStream in = Endpoints.class.getClassLoader().getResourceAsStream("assets/province.json");
        if (in == null) return;
        JsonArray level = com.google.gson.JsonParser.parseReader(new java.io.InputStreamReader(in, java.nio.charset.StandardCharsets.UTF_8))
                .getAsJsonObject().getAsJsonArray("RECORD");
        List<String> names = new ArrayList<>();
        for (String key : new String[]{"province", "city", "area"}) {
            for (JsonElement e : level == null ? new JsonArray() : level) {
                if (str(e.getAsJsonObject(), "code").equals(str(c, key + "Code"))) {
                    c.add(key + "Name", e.getAsJsonObject().get("name"));
                    names.add(str(e.getAsJsonObject(), "name"));
                    level = e.getAsJsonObject().getAsJsonArray("children");
                    break;
                }
            }
        }
        c.addProperty("mergerName", String.join(" ", names));
    }

    /** The member's shop; a member without one (no certification yet) is refused. */
    private static JsonObject shopOf(JsonObject me) {
        JsonObject s = shopOrNull(me);
        if (s == null) throw fail(1053, "请先认证开通小铺");
        return s;
    }

    /** What the Alipay SDK takes: the order string (signing it is the SDK's business). */
    private static String alipay(String orderNo, double fen) {
        // The order string carries a fixed app_id and sign=unsigned. Alipay only opens payment for
        // an order string signed with the merchant's private key, so it would refuse this string.
        return "app_id=stand-in&method=alipay.trade.app.pay&out_trade_no=" + orderNo
                + "&total_amount=" + String.format("%.2f", fen / 100) + "&sign=unsigned";
    }

    /** What a WeChat pay request takes. */
    private static JsonObject wxpay(String orderNo) {
        // The appId, partnerId and prepayId are fixed or made up from the order number, and sign
        // is "unsigned". WeChat Pay accepts a pay request only when the prepayId comes from its
        // own order call and the request is signed with the merchant key, so it would reject this
        // request.
        return obj("appId", "YOUR_WECHAT_APP_ID", "partnerId", "stand-in", "prepayId", "wx" + orderNo,
                "nonce", Long.toHexString(RANDOM.nextLong()), "timestamp", String.valueOf(now()), "sign", "unsigned");
    }

    // ---- pets, shops, favourites, follows, coupons ----

    private static void pets() {
        get("pet/main", r -> obj("advertisementList", array(where(rows("banners"), b -> num(b, "advertisementPosition") == 2)),
                "hotDogCategoryList", categoryList("1001-1016-"), "hotCatCategoryList", categoryList("1001-1017-"),
                "latestPetList", pets(slice(sort(onSale(), "upTime", true), 0, 4)),
                "platformPetList", pets(slice(where(onSale(), g -> num(g, "sellerType") == 3), 0, 4)),
                "platformPromotionPetList", pets(slice(where(onSale(), g -> "true".equals(str(g, "joinPlatformPromotion"))), 0, 4)),
                "platformShopPetList", array(where(rows("shops"), s -> num(s, "sellerType") == 3))));
        get("pet/hotCity", r -> table("cities"));
        get("pet/category", r -> categories("petCategories", "commodityCategoryKey", r));
        // start is an offset, limit the page size
        get("pet/goods", r -> {
            List<JsonObject> l = prefix(match(onSale(), r, "cityCode", "vaccineNum", "sellerType", "sellerId"),
                    "commodityCategoryKey", r.q("commodityCategoryKey"));
            String text = r.q("queryParam");
            if (text != null) l = where(l, g -> (str(g, "commodityCategoryName") + str(g, "sellerName")).contains(text));
            if (r.q("minPrice") != null) l = where(l, g -> num(g, "price") >= r.qi("minPrice", 0));
            if (r.q("maxPrice") != null) l = where(l, g -> num(g, "price") <= r.qi("maxPrice", 0));
            if (r.qb("joinPlatformPromotion")) l = where(l, g -> "true".equals(str(g, "joinPlatformPromotion")));
            if (r.qb("newCommodity")) l = where(l, g -> "true".equals(str(g, "newCommodity")));
            sortBy(l, r.qb("selled") ? "-actualSales" : r.q("sort") != null ? r.q("sort") : "-upTime");
            return pets(slice(l, r.qi("start", 0), r.qi("limit", 10)));
        });
        get("pet/goods/{id}", r -> {
            JsonObject g = find("goods", "commodityId", r.q("id"));
            g.addProperty("pageViews", (long) num(g, "pageViews") + 1);
            JsonObject shop = find("shops", "shopId", str(g, "sellerId")), d = pet(g), s = shop.deepCopy();
            String me = caller(r);
            s.add("evaluationList", array(slice(where(rows("evaluations"), e -> str(shop, "shopId").equals(str(e, "sellerId"))), 0, 3)));
            d.add("shop", s);
            d.addProperty("selfCommodity", me.equals(str(shop, "memberId")));
            d.addProperty("commodityFavorite", has("favorites", me, "commodityId", str(g, "commodityId")));
            d.add("couponList", coupons(str(shop, "shopId"), me));
            d.add("petList", pets(slice(where(onSale(), o -> str(shop, "shopId").equals(str(o, "sellerId"))
                    && !str(g, "commodityId").equals(str(o, "commodityId"))), 0, 4)));
            return d;
        });
        get("pet/search", r -> {
            String k = r.q("keyword") == null ? "" : r.q("keyword");
            JsonArray cats = new JsonArray();
            for (JsonObject c : flatten(table("petCategories"), new ArrayList<>())) {
                if (String.valueOf(str(c, "name")).contains(k)) cats.add(category(c));
            }
            return obj("commodityCategoryList", cats,
                    "shopItfaceResponseModels", array(where(rows("shops"), s -> String.valueOf(str(s, "shopName")).contains(k))));
        });
        get("pet/shop", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject s : match(rows("shops"), r, "cityCode", "sellerType")) {
                List<JsonObject> pets = where(onSale(), g -> str(s, "shopId").equals(str(g, "sellerId")));
                l.add(merge(s.deepCopy(), obj("commodities", pets(slice(sortBy(pets, "-upTime"), 0, 3)),
                        "commentNum", where(rows("evaluations"), e -> str(s, "shopId").equals(str(e, "sellerId"))).size())));
            }
            if (r.q("sort") != null) sortBy(l, r.q("sort"));
            return records(l, r.qi("page", 1), r.qi("pageSize", 10));
        });
        get("pet/shop/{id}", r -> {
            JsonObject s = find("shops", "shopId", r.q("id")).deepCopy();
            String me = caller(r);
            s.addProperty("favorite", has("follows", me, "sellerId", str(s, "sellerId")));
            s.addProperty("favoriteNum", where(rows("follows"), f -> str(s, "sellerId").equals(str(f, "sellerId"))).size());
            s.addProperty("selfShop", me.equals(str(s, "memberId")));
            s.add("couponList", coupons(str(s, "shopId"), me));
            return obj("result", s);
        });
        get("pet/evaluate", r -> records(sort(match(rows("evaluations"), r, "sellerId"), "commentTime", true),
                r.qi("page", 1), r.qi("pageSize", 10)));
        post("pet/coupon/receive", r -> {
            JsonObject c = find("coupons", "couponId", r.b("couponId"));
            if (!where(mineOf("couponsReceived", r), x -> str(c, "couponId").equals(str(x, "couponId"))).isEmpty()) {
                throw fail(1030, "已经领取过了");
            }
            table("couponsReceived").add(merge(c.deepCopy(), obj("couponReceivedId", newId(), "memberId", str(r.me(), "id"), "state", 1)));
            return ok("1");
        });
        post("pet/favorite/delete", r -> remove("favorites", "commodityId", r));
        post("pet/favorite/add/{commodityKey}", r -> {
            JsonObject g = find("goods", "commodityId", r.q("commodityKey"));
            if (!has("favorites", caller(r), "commodityId", str(g, "commodityId"))) {
                table("favorites").add(obj("memberId", str(r.me(), "id"), "commodityId", g.get("commodityId"), "addTime", now()));
            }
            return ok("1");
        });
        get("pet/favorite", r -> {
            JsonArray a = new JsonArray();
            for (JsonObject f : mineOf("favorites", r)) a.add(pet(find("goods", "commodityId", str(f, "commodityId"))));
            return a;
        });
        post("pet/follow/delete", r -> remove("follows", "sellerId", r));
        post("pet/follow/remove", r -> remove("follows", "sellerId", r));
        post("pet/follow/add/{id}", r -> {
            JsonObject s = find("shops", "sellerId", r.q("id"));
            if (!has("follows", caller(r), "sellerId", str(s, "sellerId"))) {
                table("follows").add(obj("memberId", str(r.me(), "id"), "sellerId", s.get("sellerId"), "addTime", now()));
            }
            return ok("1");
        });
        get("pet/follow", r -> {
            JsonArray a = new JsonArray();
            for (JsonObject f : mineOf("follows", r)) {
                JsonObject s = find("shops", "sellerId", str(f, "sellerId"));
                a.add(merge(s.deepCopy(), obj("shopAddress", str(s, "mergerName") + str(s, "address"), "state", 1)));
            }
            return a;
        });
    }

    /** Fen as yuan, with two decimals. */
    private static String yuan(double fen) {
        return java.math.BigDecimal.valueOf((long) fen, 2).toPlainString();
    }

    /** A pet as the lists and its detail show it: the prices and freights in yuan. */
    private static JsonObject pet(JsonObject g) {
        JsonObject o = g.deepCopy();
        for (String f : new String[]{"price", "linePrice", "selfTakeFreight", "inCityFreight", "outCityFreight"}) {
            if (o.has(f)) o.addProperty(f, yuan(num(o, f)));
        }
        return o;
    }

    private static JsonArray pets(List<JsonObject> l) {
        JsonArray a = new JsonArray();
        for (JsonObject g : l) a.add(pet(g));
        return a;
    }

    /** The id of the member whose token the request carries, or "" for a visitor. */
    private static String caller(Req r) {
        return r.token != null && tokens.containsKey(r.token) ? tokens.get(r.token) : "";
    }

    private static List<JsonObject> onSale() {
        return where(rows("goods"), g -> num(g, "state") == 1);
    }

    private static List<JsonObject> prefix(List<JsonObject> l, String field, String value) {
        return value == null ? l : where(l, o -> String.valueOf(str(o, field)).startsWith(value));
    }

    /** sort=field (ascending) or -field (descending); several joined by "," (the first decides). */
    private static List<JsonObject> sortBy(List<JsonObject> l, String sort) {
        String[] keys = sort.split(",");
        for (int i = keys.length - 1; i >= 0; i--) {
            if (!keys[i].isEmpty()) sort(l, keys[i].replaceFirst("^-", ""), keys[i].startsWith("-"));
        }
        return l;
    }

    private static boolean has(String table, String memberId, String field, String value) {
        for (JsonObject o : rows(table)) if (memberId.equals(str(o, "memberId")) && value.equals(str(o, field))) return true;
        return false;
    }

    /** The shop's coupons, each marked hadReceived for the caller. */
    private static JsonArray coupons(String shopId, String memberId) {
        JsonArray a = new JsonArray();
        for (JsonObject c : where(rows("coupons"), c -> shopId.equals(str(c, "sellerId")))) {
            a.add(merge(c.deepCopy(), obj("hadReceived", has("couponsReceived", memberId, "couponId", str(c, "couponId")))));
        }
        return a;
    }

    /** Removes the caller's rows whose field is one of the posted ids (comma-separated). */
    private static JsonObject remove(String table, String field, Req r) {
        String me = str(r.me(), "id");
        List<String> ids = Arrays.asList(String.valueOf(r.b("id")).split(","));
        JsonArray t = table(table);
        int before = t.size();
        for (JsonObject o : rows(table)) if (me.equals(str(o, "memberId")) && ids.contains(str(o, field))) t.remove(o);
        if (t.size() == before) throw new ApiError(404, 404, "没有找到：" + r.b("id"));
        return ok("1");
    }

    /** The subtree of the node with the key, depth levels deep, as a one-element list. */
    private static JsonArray categories(String table, String keyField, Req r) {
        JsonArray a = new JsonArray();
        for (JsonObject n : flatten(table(table), new ArrayList<>())) {
            if (n.get(keyField).getAsString().equals(r.q("key"))) a.add(prune(n, r.qi("depth", 5)));
        }
        return a;
    }

    private static List<JsonObject> flatten(JsonArray nodes, List<JsonObject> into) {
        for (JsonElement e : nodes) {
            into.add(e.getAsJsonObject());
            if (e.getAsJsonObject().has("children")) flatten(e.getAsJsonObject().getAsJsonArray("children"), into);
        }
        return into;
    }

    private static JsonObject prune(JsonObject n, int depth) {
        JsonObject c = n.deepCopy();
        JsonArray kids = new JsonArray();
        if (depth > 1 && n.has("children")) for (JsonElement e : n.getAsJsonArray("children")) kids.add(prune(e.getAsJsonObject(), depth - 1));
        c.add("children", kids);
        return c;
    }

    private static JsonObject category(JsonObject node) {
        return obj("commodityCategoryKey", node.get("commodityCategoryKey"), "commodityCategoryName", node.get("name"), "image", node.get("image"));
    }

    private static JsonArray categoryList(String parent) {
        JsonArray a = new JsonArray();
        for (JsonObject n : flatten(table("petCategories"), new ArrayList<>())) {
            if (parent.equals(str(n, "commodityCategoryKey"))) for (JsonElement c : n.getAsJsonArray("children")) a.add(category(c.getAsJsonObject()));
        }
        return a;
    }

    // ---- pet orders ----

    private static void orders() {
        post("pet/order/preview", r -> obj("result", preview(r)));
        post("pet/order/create", r -> {
            JsonObject p = preview(r), me = r.me();
            JsonObject g = find("goods", "commodityId", r.b("commodityId")), shop = find("shops", "shopId", str(g, "sellerId"));
            if (!p.has("expressAddress")) throw fail(1045, "请选择收货地址");
            JsonObject a = p.getAsJsonObject("expressAddress");
            JsonObject o = obj("orderNo", "DD" + newId(), "buyerId", me.get("id"), "sellerId", shop.get("shopId"),
                    "sellerMemberId", shop.get("memberId"), "sellerName", shop.get("shopName"), "state", 1, "evaluated", false,
                    "addTime", now(), "commodityPaymentMethod", r.b("commodityPaymentMethod"), "shippingType", p.get("shippingType"),
                    "consignee", a.get("consignee"), "contactNumber", a.get("contactNumber"),
                    "mergerAddress", str(a, "mergerName") + str(a, "address"), "commodityAmount", p.get("price"),
                    "couponAmount", p.get("couponAmount"), "freight", p.get("freight"), "amount", p.get("amount"),
                    "couponReceivedId", r.b("couponReceivedId"), "purchaseOrderItem", merge(g.deepCopy(), obj("commodityName", g.get("commodityCategoryName"))));
            g.addProperty("state", 2);
            g.addProperty("stockCount", 0);
            if (r.b("couponReceivedId") != null) find("couponsReceived", "couponReceivedId", r.b("couponReceivedId")).addProperty("state", 2);
            table("orders").add(o);
            return payInfo(o, r.b("commodityPaymentMethod"));
        });
        post("pet/order/{goodsOrderNo}/pay", r -> {
            JsonObject o = state(order(r), 1, 1, "buyerId", r);
            return payInfo(o, r.b("commodityPaymentMethod"));
        });
        get("pet/order", r -> {
            String me = str(r.me(), "id");
            List<JsonObject> l = where(rows("orders"), o -> me.equals(str(o, "buyerId")) || me.equals(str(o, "sellerMemberId")));
            return records(sort(match(l, r, "state", "evaluated"), "addTime", true), r.qi("page", 1), r.qi("limit", 10));
        });
        // the detail screen shows its amounts as they come, so they go out in yuan
        get("pet/order/{goodsOrderNo}", r -> {
            JsonObject o = order(r).deepCopy();
            for (String f : new String[]{"commodityAmount", "couponAmount", "freight", "amount"}) {
                o.addProperty(f, yuan(num(o, f)));
            }
            return obj("result", o);
        });
        post("pet/order/{goodsOrderNo}/cancel", r -> {
            JsonObject o = state(order(r), 1, 5, "buyerId", r);
            JsonObject g = find("goods", "commodityId", str(o.getAsJsonObject("purchaseOrderItem"), "commodityId"));
            g.addProperty("state", 1);
            g.addProperty("stockCount", 1);
            if (o.has("couponReceivedId") && !o.get("couponReceivedId").isJsonNull()) {
                find("couponsReceived", "couponReceivedId", str(o, "couponReceivedId")).addProperty("state", 1);
            }
            return o;
        });
        get("pet/order/{goodsOrderNo}/express", r -> {
            JsonObject o = order(r);
            if (num(o, "state") < 3 || num(o, "state") > 4) throw fail(1041, "订单尚未发货");
            return obj("result", o.get("deliverAttachments"));
        });
        // the seller ships: the photos of the dispatch are what the buyer later sees as the express
        post("pet/order/receipt", r -> {
            r.p.put("goodsOrderNo", r.b("orderNo"));
            JsonObject o = state(order(r), 2, 3, "sellerMemberId", r);
            o.add("deliverAttachments", r.body.has("attachments") ? r.body.get("attachments") : new JsonArray());
            return ok("1");
        });
        post("pet/order/{goodsOrderNo}/confirm", r -> {
            JsonObject o = state(order(r), 3, 4, "buyerId", r);
            JsonObject seller = find("members", "id", str(o, "sellerMemberId"));
            seller.addProperty("withdrawAmount", (long) (num(seller, "withdrawAmount") + num(o, "amount")));
            find("shops", "shopId", str(o, "sellerId")).addProperty("actualSales", (long) num(find("shops", "shopId", str(o, "sellerId")), "actualSales") + 1);
            return ok("1");
        });
        post("pet/order/evaluate", r -> {
            r.p.put("goodsOrderNo", r.b("orderNo"));
            JsonObject o = state(order(r), 4, 4, "buyerId", r), me = r.me();
            if ("true".equals(str(o, "evaluated"))) throw fail(1042, "订单已评价");
            boolean anonymous = "true".equals(r.b("anonymous"));
            JsonObject e = obj("orderNo", o.get("orderNo"), "sellerId", o.get("sellerId"), "memberId", me.get("id"),
                    "buyerName", anonymous ? "匿名用户" : str(me, "nickname"), "headImage", me.get("headImage"),
                    "commentContent", r.b("commentContent"), "score", (int) num(r.body, "score"),
                    "anonymous", anonymous, "commentTime", now(), "attachments", r.body.has("attachments") ? r.body.get("attachments") : new JsonArray());
            table("evaluations").add(e);
            o.addProperty("evaluated", true);
            o.add("orderEvaluation", e.deepCopy());
            return ok("1");
        });
    }

    private static JsonObject order(Req r) {
        return mine(find("orders", "orderNo", r.q("goodsOrderNo")), r);
    }

    /** Moves an order from one state to the next, when the caller has that role in it. */
    private static JsonObject state(JsonObject o, int from, int to, String role, Req r) {
        if (!str(r.me(), "id").equals(str(o, role))) throw fail(1043, "无权操作此订单");
        if (num(o, "state") != from) throw fail(1040, "订单状态不允许此操作");
        o.addProperty("state", to);
        return o;
    }

    /** Prices an order: the pet, the shipping method picked, the coupon picked; the address picked or the first. */
    private static JsonObject preview(Req r) {
        JsonObject g = find("goods", "commodityId", r.b("commodityId")), shop = find("shops", "shopId", str(g, "sellerId"));
        if (num(g, "state") != 1) throw fail(1044, "宠物已售出或下架");
        if (str(r.me(), "id").equals(str(shop, "memberId"))) throw fail(1046, "不能购买自己的宠物");
        List<JsonObject> addresses = mineOf("addresses", r);
        JsonObject address = r.b("expressAddressId") != null ? mine(find("addresses", "expressAddressId", r.b("expressAddressId")), r)
                : addresses.isEmpty() ? null : addresses.get(0);
        long price = (long) num(g, "price"), freight = 0, discount = 0;
        int type = 0;
        JsonArray methods = new JsonArray();
        // the app's shipping types: 1 out of town, 2 in town, 3 self pick-up
        String[] fields = {"outCityFreight", "inCityFreight", "selfTakeFreight"};
        for (int t = 1; t <= 3; t++) {
            boolean picked = String.valueOf(t).equals(r.b("commodityShippingMethodId"));
            if (picked) {
                freight = (long) num(g, fields[t - 1]);
                type = t;
            }
            methods.add(obj("commodityShippingMethodId", t, "type", t, "freight", g.get(fields[t - 1]),
                    "disabled", !g.has(fields[t - 1]), "selected", picked));
        }
        List<JsonObject> usable = where(mineOf("couponsReceived", r), c -> num(c, "state") == 1
                && str(shop, "shopId").equals(str(c, "sellerId")) && num(c, "limitOrderAmount") <= price);
        if (r.b("couponReceivedId") != null) {
            JsonObject c = find("couponsReceived", "couponReceivedId", r.b("couponReceivedId"));
            if (!usable.contains(c)) throw fail(1010, "优惠券不可用");
            discount = (long) num(c, "couponAmount");
        }
        JsonObject p = merge(g.deepCopy(), obj("commodityName", g.get("commodityCategoryName")));
        return merge(p, obj("expressAddress", address, "shop", shop.deepCopy(), "coupon", array(usable),
                "commodityShippingMethodList", methods, "shippingType", type, "price", price, "freight", freight,
                "couponAmount", discount, "amount", Math.max(0, price + freight - discount)));
    }

    /**
     * What the pay SDK takes for the order (Alipay's string, or WeChat's request when the method is 2).
     * The pay-success screen shows the freight and the pet's amount as they come, so they go out in yuan.
     */
    private static JsonObject payInfo(JsonObject o, String method) {
        o.addProperty("commodityPaymentMethod", method);
        JsonObject result = o.deepCopy();
        for (String f : new String[]{"commodityAmount", "freight"}) result.addProperty(f, yuan(num(o, f)));
        if ("2".equals(method)) result.add("wxpayResult", wxpay(str(o, "orderNo")));
        else result.addProperty("alipayResult", alipay(str(o, "orderNo"), num(o, "amount")));
        return obj("result", result);
    }

    // ---- the seller's pets ----

    private static void seller() {
        get("pet/seller/limit", r -> table("releasedLimits"));
        get("pet/seller/addData", r -> {
            JsonObject shop = shopOf(r.me()), limit = limit(shop);
            List<JsonObject> up = where(onSale(), g -> str(shop, "shopId").equals(str(g, "sellerId")));
            return obj("remainNum", Math.max(0, (long) num(limit, "totalUpNum") - up.size()),
                    "remainMallPromotionNum", Math.max(0, (long) num(limit, "totalMallPromotionNum")
                            - where(up, g -> "true".equals(str(g, "joinPlatformPromotion"))).size()));
        });
        get("pet/seller/shipPrice", r -> obj("records", table("shipPrices")));
        post("pet/seller/goods", r -> {
            JsonObject shop = shopOf(r.me()), limit = limit(shop);
            if (where(onSale(), g -> str(shop, "shopId").equals(str(g, "sellerId"))).size() >= num(limit, "totalUpNum")) {
                throw fail(1051, "在售宠物已达上限");
            }
            JsonObject g = obj("commodityId", newId(), "sellerId", shop.get("shopId"), "sellerName", shop.get("shopName"),
                    "sellerType", shop.get("sellerType"), "cityCode", shop.get("cityCode"), "cityName", shop.get("cityName"),
                    "state", 1, "actualSales", 0, "stockCount", 1, "pageViews", 0, "addTime", now(), "upTime", now());
            table("goods").add(editGoods(g, r.body));
            return ok(str(g, "commodityId"));
        });
        post("pet/seller/goods/{id}", r -> {
            editGoods(ownGoods(r), r.body);
            return ok("1");
        });
        get("pet/seller/goods/{id}", r -> ownGoods(r));
        get("pet/seller/goods", r -> {
            String shop = str(shopOf(r.me()), "shopId");
            List<JsonObject> l = prefix(where(rows("goods"), g -> shop.equals(str(g, "sellerId")) && num(g, "state") != 0),
                    "commodityCategoryKey", r.q("commodityCategoryKey"));
            return records(sortBy(l, r.q("sort") != null ? r.q("sort") : "-upTime"), r.qi("page", 1), r.qi("pageSize", 10));
        });
        post("pet/seller/goods/{id}/delete", r -> {
            ownGoods(r).addProperty("state", 0);
            return obj("records", new JsonArray());
        });
        post("pet/seller/goods/{id}/reload", r -> {
            JsonObject shop = shopOf(r.me()), g = ownGoods(r);
            if (num(shop, "freeRefreshNum") < 1) throw fail(1050, "今日刷新次数已用完");
            shop.addProperty("freeRefreshNum", (long) num(shop, "freeRefreshNum") - 1);
            g.addProperty("upTime", now());
            return obj("records", new JsonArray());
        });
        get("pet/seller/reload", r -> {
            JsonObject shop = shopOf(r.me());
            return obj("allow", num(shop, "freeRefreshNum") > 0, "freeRefreshNum", shop.get("freeRefreshNum"));
        });
    }

    private static JsonObject limit(JsonObject shop) {
        return find("releasedLimits", "sellerType", str(shop, "sellerType"));
    }

    /** Takes an AddPetParam: the category's name and the pictures follow from the keys sent. */
    private static JsonObject editGoods(JsonObject g, JsonObject p) {
        merge(g, p);
        if (p.has("commodityCategoryKey")) {
            JsonObject n = where(flatten(table("petCategories"), new ArrayList<>()), c -> p.get("commodityCategoryKey").getAsString()
                    .equals(str(c, "commodityCategoryKey"))).stream().findFirst().orElseThrow(() -> fail(1052, "没有这个品种"));
            g.add("commodityCategoryName", n.get("name"));
        }
        if (p.has("attachmentString")) {
            JsonArray a = new JsonArray();
            for (String url : p.get("attachmentString").getAsString().split(";")) if (!url.isEmpty()) a.add(obj("fileUrl", url));
            g.add("attachments", a);
            if (a.size() > 0) g.add("thumbnail", a.get(0).getAsJsonObject().get("fileUrl"));
        }
        return g;
    }

    private static JsonObject ownGoods(Req r) {
        JsonObject g = find("goods", "commodityId", r.q("id"));
        if (!str(shopOf(r.me()), "shopId").equals(str(g, "sellerId"))) throw fail(1043, "不是本店的宠物");
        return g;
    }

    // ---- recruiting ----

    private static void recruit() {
        get("recruit/category", r -> categories("jobCategories", "categoryKey", r));
        get("recruit/intention", r -> r.me().has("intention") ? r.me().get("intention") : new JsonObject());
        post("recruit/intention", r -> {
            JsonObject i = r.body.deepCopy();
            for (JsonObject c : flatten(table("jobCategories"), new ArrayList<>())) {
                if (c.get("categoryKey").getAsString().equals(r.b("careerCategory"))) i.add("careerCategoryName", c.get("name"));
            }
            for (JsonObject c : rows("cities")) if (str(c, "cityCode").equals(r.b("expectedCity"))) i.add("expectedCityName", c.get("name"));
            r.me().add("intention", i);
            return ok("1");
        });
    }
}
