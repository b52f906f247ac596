package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;

/**
 * The replacement server's in-memory state. The catalogue (what a backend's staff would enter) is
 * read from catalogue/NAME.json beside this class; every user datum comes from requests.
 */
public class Store {
    private final Map<String, Object> catalogue = new LinkedHashMap<>();
    /**
     * Users by id: the app's UserInfoBean shape (userId, key, userNickName, userHeadPortrait, userTel,
     * qqOpenId, sinaOpenId, wechatOpenId, userType) plus userSex, userCity, userBirthday, password,
     * invitationCode (the user's own), inviterId (who invited them, 0 for none) and createTime.
     */
    public final Map<Long, JSONObject> users = new LinkedHashMap<>();
    /** The last SMS code sent to each phone, until it is used. */
    public final Map<String, String> smsCodes = new LinkedHashMap<>();
    private final Map<String, Long> keys = new LinkedHashMap<>();
    /** Uploaded files by key (the Qiniu upload stand-in). */
    public final Map<String, byte[]> uploads = new LinkedHashMap<>();
    private final AtomicLong ids = new AtomicLong(1000);
    /** Wallets by user id, in QueryAccountResp's shape. */
    private final Map<Long, JSONObject> accounts = new LinkedHashMap<>();
    /**
     * Collected operas and roles by user id, newest first: the rows as the lists show them
     * (ScriptListBean, ScriptRoleBean.ListBean). /collectionRecord/addCollectionRecord adds and
     * removes them; /mine/collection/scriptList and /role/getCollectionRoleList read them.
     */
    public final Map<Long, List<JSONObject>> collectedScripts = new LinkedHashMap<>();
    public final Map<Long, List<JSONObject>> collectedRoles = new LinkedHashMap<>();
    /** Bills by user id (QueryBillResp's shape), newest first. */
    private final Map<Long, List<JSONObject>> bills = new LinkedHashMap<>();
    /** Videos, likes, views, comments, follows, blacklist and collected videos. */
    public final Social social = new Social(this);

    public long nextId() {
        return ids.incrementAndGet();
    }

    /** The catalogue entry NAME: a JSON object or array, read once. */
    public synchronized Object catalogue(String name) {
        return catalogue.computeIfAbsent(name, n -> {
            try (InputStream in = Store.class.getResourceAsStream("/catalogue/" + n + ".json")) {
                return JSON.parse(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            } catch (IOException | NullPointerException e) {
                throw new IllegalStateException("catalogue/" + n + ".json missing", e);
            }
        });
    }

    public JSONObject catalogueObject(String name) {
        return (JSONObject) catalogue(name);
    }

    public JSONArray catalogueArray(String name) {
        return (JSONArray) catalogue(name);
    }

    /** Issues a new session key for the user, replacing the old one. */
    public synchronized String login(JSONObject user) {
        keys.values().removeIf(id -> id == user.getLongValue("userId"));
        String key = UUID.randomUUID().toString().replace("-", "");
        keys.put(key, user.getLongValue("userId"));
        user.put("key", key);
        return key;
    }

    public synchronized JSONObject userByKey(String key) {
        Long id = keys.get(key);
        return id == null ? null : users.get(id);
    }

    public JSONObject user(long id) {
        return users.get(id);
    }

    public JSONObject userByTel(String tel) {
        return find("userTel", tel);
    }

    /** The user whose field (e.g. invitationCode, qqOpenId) has this value, or null. */
    public JSONObject find(String field, String value) {
        for (JSONObject user : users.values()) {
            if (value != null && value.equals(user.getString(field))) {
                return user;
            }
        }
        return null;
    }

    /** The user as the app's UserInfoBean reads it (the password left out). */
    public static JSONObject userInfo(JSONObject user) {
        JSONObject info = new JSONObject(new LinkedHashMap<>(user));
        info.remove("password");
        return info;
    }

    /** The user's wallet (accountXingbi, accountXingzuan, accountAvailableMoney, ...), empty at first. */
    public JSONObject account(long userId) {
        return accounts.computeIfAbsent(userId, id -> {
            JSONObject account = new JSONObject(true);
            account.put("accountId", id);
            account.put("accountUserId", id);
            account.put("accountXingbi", 0.0);
            account.put("accountXingzuan", 0.0);
            account.put("accountJinbi", "0");
            account.put("accountAvailableMoney", 0.0);
            account.put("aliAccount", "");
            account.put("realName", "");
            account.put("createTime", System.currentTimeMillis());
            return account;
        });
    }

    /** Adds amount (negative to take) to a wallet field; 300001 when the balance would go below 0. */
    public void credit(long userId, String field, double amount) {
        JSONObject account = account(userId);
        double balance = account.getDoubleValue(field) + amount;
        if (balance < 0) {
            throw new ApiError(300001, "余额不足，请充值");
        }
        account.put(field, balance);
    }

    /** Records a bill (billType as AdapterHelper reads it) for the user. */
    public JSONObject bill(long userId, int billType, double coin, int coinType) {
        JSONObject bill = new JSONObject(true);
        bill.put("billId", nextId());
        bill.put("billUserId", userId);
        bill.put("billType", billType);
        bill.put("billCoin", coin);
        bill.put("billCoinType", coinType);
        bill.put("createTime", System.currentTimeMillis());
        bills(userId).add(0, bill);
        return bill;
    }

    public List<JSONObject> bills(long userId) {
        return bills.computeIfAbsent(userId, id -> new ArrayList<>());
    }

    /** Items of one page (1-based) of a list. */
    public static <T> List<T> page(List<T> list, int page, int size) {
        int from = Math.min(list.size(), (page - 1) * size);
        return new ArrayList<>(list.subList(from, Math.min(list.size(), from + size)));
    }
}
