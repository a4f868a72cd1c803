// Part of the backend stand-in: a small working replacement for the app's own server, which can't be had here.
package com.tornelia.tk365.stub.server;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The account area: nickname, payment QR code and pay password, withdrawal options and wallet
 * addresses, withdrawals, transfers and exchanges against the stored balance, the records, the
 * balance fund's details, recharge channels, customer service and notices.
 */
public final class AccountRoutes {
    private AccountRoutes() {
    }

    /** A withdrawal option, recharge channel, contact or notice as the seed lists them. */
    public static class Option {
        public String code;
        public String name;
        public String imgPath;
    }

    public static class Channel {
        public String bankName;
        public String bankLogo;
        public String amountLimit;
    }

    public static class Contact {
        public String name;
        public String contact;
        public int type;
    }

    public static class Notice {
        public String title;
        public String content;
        public String startTime;
        public String endTime;
        public String statusName;
    }

    /** One movement of money as AccountRecordBean.ListBean / DepositDetailBean read it. */
    public static class Record {
        public String tradeTypeName;
        public String amount;
        public String availableBalance;
        public String createTime;
        public String status;
        public int statusColor;
        public String statusName;
        public String verifyResult = "";
        public transient int recordType;
    }

    /** What the account area keeps per user. */
    public static class Wallet {
        public final Map<String, String> addresses = new HashMap<>();
        public String paymentCode;
        public String paymentType;
        public String platformAccountNo = "";
        public int deBindingAccountCount = 3;
        public BigDecimal platformBalance = BigDecimal.ZERO.setScale(2);
        public BigDecimal depositBalance = BigDecimal.ZERO.setScale(2);
        public final List<Record> records = new ArrayList<>();
        public final List<Record> depositDetails = new ArrayList<>();
        public final List<Record> accountRecords = new ArrayList<>();
    }

    /** A seeded wallet (seed key accountWallets): a user's balance fund and past movements. */
    public static class SeedWallet {
        public int userId;
        public String depositBalance;
        public List<Record> depositDetails;
        public List<Record> recharges;
    }

    public static class State {
        final Map<Integer, Wallet> wallets = new HashMap<>();
        final Store store;

        State(Store store) {
            this.store = store;
        }

        Wallet wallet(int userId) {
            return wallets.computeIfAbsent(userId, k -> {
                Wallet w = new Wallet();
                for (SeedWallet sw : store.seedList("accountWallets", SeedWallet.class)) {
                    if (sw.userId != userId) continue;
                    w.depositBalance = new BigDecimal(sw.depositBalance).setScale(2);
                    if (sw.depositDetails != null) w.depositDetails.addAll(sw.depositDetails);
                    if (sw.recharges != null) {
                        for (Record r : sw.recharges) {
                            r.recordType = 1;
                            w.records.add(r);
                        }
                    }
                }
                return w;
            });
        }
    }

    static final String PLATFORM_NAME = "游戏平台";

    public static void register(Backend b) {
        b.route("app/my/updateNickname", AccountRoutes::updateNickname);
        b.route("app/my/payCode/upload", AccountRoutes::uploadPayCode);
        b.route("app/my/withdraw/options", AccountRoutes::withdrawalOptions);
        b.route("app/my/wallet/bind", AccountRoutes::bindWallet);
        b.route("app/my/withdraw/submit", AccountRoutes::withdraw);
        b.route("app/my/record/list", AccountRoutes::records);
        b.route("app/my/recharge/channels", req -> req.store.seedList("rechargeChannels", Channel.class));
        b.route("app/my/deposit/detail", req -> new ArrayList<>(Paging.slice(wallet(req).depositDetails, req)));
        b.route("app/my/account/info", req -> Json.map("paymentCode", wallet(req).paymentCode));
        b.route("app/my/account/exchange", AccountRoutes::exchange);
        b.route("app/my/account/record", req -> Json.map("list", new ArrayList<>(Paging.slice(wallet(req).accountRecords, req))));
        b.route("app/my/platform/bind", AccountRoutes::bindPlatform);
        b.route("app/my/platform/unbind", AccountRoutes::unbindPlatform);
        b.route("app/my/amountTransfer/page", AccountRoutes::transferPage);
        b.route("app/my/amountTransfer/submit", AccountRoutes::transfer);
        b.route("app/my/notice/list", req -> Json.map("list", new ArrayList<>(Paging.slice(req.store.seedList("accountNotices", Notice.class), req))));
        b.route("app/my/customerService/list", req -> req.store.seedList("customerServices", Contact.class));
    }

    static State state(Store store) {
        return store.state(State.class, () -> new State(store));
    }

    static Wallet wallet(Request req) {
        return state(req.store).wallet(req.requireUser().userId);
    }

    /** The account fields of the Mine tab's profile (app/my/info), from this area's state. */
    public static void profile(Store store, Store.User u, Map<String, Object> m) {
        Wallet w = state(store).wallet(u.userId);
        m.put("depositBalance", w.depositBalance.toPlainString());
        m.put("availableAmount", money(u).toPlainString());
        m.put("platformAccountNo", w.platformAccountNo);
        m.put("platformName", PLATFORM_NAME);
        m.put("platformId", "1");
        m.put("deBindingAccountCount", w.deBindingAccountCount);
        m.put("noticeCount", store.seedList("accountNotices", Notice.class).size());
    }

    static Object updateNickname(Request req) {
        Store.User u = req.requireUser();
        String nickname = req.required("nickname", "请输入新昵称").trim();
        if (nickname.isEmpty() || nickname.length() > 12) throw new ApiError("昵称长度应为1-12个字符");
        MainScreenRoutes.Profile p = MainScreenRoutes.state(req.store).profile(u.userId);
        if (p.changeNicknameCount <= 0) throw new ApiError("修改昵称次数已用完");
        p.changeNicknameCount--;
        u.nickname = nickname;
        return Json.map("nickname", nickname, "changeNicknameCount", String.valueOf(p.changeNicknameCount));
    }

    /** SettingMoneyCode: {token, password (the withdraw password), type (1 Alipay, 2 WeChat), file}. */
    static Object uploadPayCode(Request req) {
        Store.User u = req.requireUser();
        String password = req.required("password", "请输入提现密码");
        if (!password.matches("\\d{6}")) throw new ApiError("请设置6位数字提现密码");
        String type = req.required("type", "请选择收款方式");
        Request.Upload file = req.file("file");
        if (file == null || file.data.length == 0) throw new ApiError("请先上传收款码");
        if (!isQrCode(file.data)) throw new ApiError("该图片不是收款码");
        Wallet w = wallet(req);
        w.paymentCode = req.backend.fileUrl(req.store.saveUpload(file));
        w.paymentType = type;
        u.transPassword = password;
        return null;
    }

    /** Whether the picture holds a QR code that ZXing reads. */
    static boolean isQrCode(byte[] data) {
        try {
            java.awt.image.BufferedImage img = javax.imageio.ImageIO.read(new java.io.ByteArrayInputStream(data));
            if (img == null) return false;
            int w = img.getWidth(), h = img.getHeight();
            int[] pixels = img.getRGB(0, 0, w, h, null, 0, w);
            com.google.zxing.BinaryBitmap bitmap = new com.google.zxing.BinaryBitmap(new com.google.zxing.common.HybridBinarizer(
                    new com.google.zxing.RGBLuminanceSource(w, h, pixels)));
            return new com.google.zxing.qrcode.QRCodeReader().decode(bitmap).getText() != null;
        } catch (Exception e) {
            return false;
        }
    }

    static Object withdrawalOptions(Request req) {
        Wallet w = wallet(req);
        List<Map<String, Object>> out = new ArrayList<>();
        for (Option o : req.store.seedList("withdrawalOptions", Option.class)) {
            out.add(Json.map("code", o.code, "name", o.name, "imgPath", o.imgPath, "address", w.addresses.get(o.code)));
        }
        return out;
    }

    static Option option(Request req, String code) {
        for (Option o : req.store.seedList("withdrawalOptions", Option.class)) {
            if (o.code.equals(code)) return o;
        }
        throw new ApiError("提现方式不存在");
    }

    static void checkPayPassword(Request req, Store.User u) {
        if (!u.isSetPassword()) throw new ApiError("请先设置提现密码");
        String given = req.required("transPassword", "请输入支付密码");
        if (!given.equals(u.transPassword)) throw new ApiError("支付密码错误");
    }

    /** BindOption: {code, token, transPassword, walletAddress}. */
    static Object bindWallet(Request req) {
        Store.User u = req.requireUser();
        Option o = option(req, req.required("code", "参数错误"));
        String address = req.required("walletAddress", "请输入钱包地址").trim();
        if (address.isEmpty()) throw new ApiError("请输入钱包地址");
        checkPayPassword(req, u);
        wallet(req).addresses.put(o.code, address);
        return null;
    }

    /** WithdrawOptionDetails: {accountType, token, transPassword, amount}. */
    static Object withdraw(Request req) {
        Store.User u = req.requireUser();
        Option o = option(req, req.required("accountType", "参数错误"));
        Wallet w = wallet(req);
        if (w.addresses.get(o.code) == null) throw new ApiError("请先绑定" + o.name);
        BigDecimal amount = amount(req);
        checkPayPassword(req, u);
        BigDecimal balance = money(u);
        if (amount.compareTo(balance) > 0) throw new ApiError("余额不足");
        u.moneyBalance = balance.subtract(amount).toPlainString();
        w.records.add(0, record(2, o.name + "提现", amount.negate(), money(u), "0", 1, "审核中"));
        return null;
    }

    /** RechargeRecord: {token, recordType (1 recharge, 2 withdraw), pageNum, pageSize}. */
    static Object records(Request req) {
        int type = req.intParam("recordType", 1);
        List<Record> list = new ArrayList<>();
        for (Record r : wallet(req).records) {
            if (r.recordType == type) list.add(r);
        }
        return Json.map("list", new ArrayList<>(Paging.slice(list, req)));
    }

    /** MineAccount: balance into the bound platform account, {token, amount, transPassword}. */
    static Object exchange(Request req) {
        Store.User u = req.requireUser();
        Wallet w = wallet(req);
        if (w.platformAccountNo.isEmpty()) throw new ApiError("请先绑定平台账号");
        BigDecimal amount = amount(req);
        checkPayPassword(req, u);
        BigDecimal balance = money(u);
        if (amount.compareTo(balance) > 0) throw new ApiError("余额不足");
        u.moneyBalance = balance.subtract(amount).toPlainString();
        w.platformBalance = w.platformBalance.add(amount);
        w.accountRecords.add(0, record(3, "兑换到" + PLATFORM_NAME, amount.negate(), money(u), "1", 2, "已完成"));
        return null;
    }

    static Object bindPlatform(Request req) {
        Wallet w = wallet(req);
        String no = req.required("platformAccountNo", "请输入平台账号").trim();
        if (!w.platformAccountNo.isEmpty()) throw new ApiError("已绑定平台账号");
        w.platformAccountNo = no;
        req.requireUser().bandCg = true;
        return null;
    }

    static Object unbindPlatform(Request req) {
        Wallet w = wallet(req);
        if (w.platformAccountNo.isEmpty()) throw new ApiError("未绑定平台账号");
        if (w.deBindingAccountCount <= 0) throw new ApiError("解绑次数已用完");
        w.deBindingAccountCount--;
        w.platformAccountNo = "";
        req.requireUser().bandCg = false;
        return null;
    }

    static Object transferPage(Request req) {
        Store.User u = req.requireUser();
        Wallet w = wallet(req);
        return Json.map("moneyBalance", money(u).toPlainString(), "platformBalance", w.platformBalance.toPlainString(),
                "platformName", PLATFORM_NAME, "transferFee", "0.00");
    }

    /** NewAmountTransfer: {token, type (1 into the platform, 2 out of it), amount}. */
    static Object transfer(Request req) {
        Store.User u = req.requireUser();
        Wallet w = wallet(req);
        int type = req.intParam("type", 0);
        if (type != 1 && type != 2) throw new ApiError("参数错误");
        BigDecimal amount = amount(req);
        BigDecimal balance = money(u);
        if (type == 1) {
            if (amount.compareTo(balance) > 0) throw new ApiError("余额不足");
            u.moneyBalance = balance.subtract(amount).toPlainString();
            w.platformBalance = w.platformBalance.add(amount);
        } else {
            if (amount.compareTo(w.platformBalance) > 0) throw new ApiError("平台余额不足");
            w.platformBalance = w.platformBalance.subtract(amount);
            u.moneyBalance = balance.add(amount).toPlainString();
        }
        w.accountRecords.add(0, record(3, type == 1 ? "转入" + PLATFORM_NAME : "从" + PLATFORM_NAME + "转出",
                type == 1 ? amount.negate() : amount, money(u), "1", 2, "已完成"));
        return null;
    }

    static BigDecimal money(Store.User u) {
        return new BigDecimal(u.moneyBalance == null ? "0" : u.moneyBalance).setScale(2, RoundingMode.HALF_UP);
    }

    static BigDecimal amount(Request req) {
        String text = req.required("amount", "请输入金额").trim();
        BigDecimal amount;
        try {
            amount = new BigDecimal(text);
        } catch (NumberFormatException e) {
            throw new ApiError("请输入正确的金额");
        }
        if (amount.signum() <= 0 || amount.scale() > 2) throw new ApiError("请输入正确的金额");
        return amount.setScale(2, RoundingMode.UNNECESSARY);
    }

    static Record record(int recordType, String name, BigDecimal amount, BigDecimal balance, String status, int color, String statusName) {
        Record r = new Record();
        r.recordType = recordType;
        r.tradeTypeName = name;
        r.amount = amount.toPlainString();
        r.availableBalance = balance.toPlainString();
        r.createTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        r.status = status;
        r.statusColor = color;
        r.statusName = statusName;
        return r;
    }
}
