// Part of the backend stand-in: a small working replacement for the app's own server, which can't be had here.
package com.tornelia.tk365.stub.server;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.SecureRandom;
import java.util.Map;
import java.util.regex.Pattern;
import javax.imageio.ImageIO;

/**
 * Sign-up, sign-in and account security: SMS codes, registration (by phone or by user name),
 * login by password or SMS code, the image captcha, binding and changing the phone, changing the
 * password. Paths and fields are listed in stubs/server/ROUTES.md.
 */
public final class UserRoutes {
    private static final Pattern MOBILE = Pattern.compile("1\\d{10}");
    private static final SecureRandom RANDOM = new SecureRandom();

    /** The image captcha last drawn; AccountRegist loads the image with Glide and checks it with Retrofit (no shared session). */
    private static final class ImageCode {
        String code;
        long expiresAt;
    }

    private UserRoutes() {
    }

    public static void register(Backend b) {
        b.route("app/auth/sendCode", UserRoutes::sendCode);
        b.route("app/auth/validateCode", UserRoutes::validateCode);
        b.route("app/auth/regist", UserRoutes::regist);
        b.route("app/auth/login", UserRoutes::login);
        b.route("app/auth/getVerifyCodeImage", UserRoutes::verifyCodeImage);
        b.route("app/auth/checkUsername", UserRoutes::checkUsername);
        b.route("app/my/bindPhone", UserRoutes::bindPhone);
        b.route("app/my/updatePhone", UserRoutes::updatePhone);
        b.route("app/my/updatePassword", UserRoutes::updatePassword);
    }

    /** type 1 register, 2 login, 4 current phone, 5 new phone, 6 bind phone. */
    static Object sendCode(Request req) {
        String mobile = mobile(req, "mobile");
        String type = req.required("type", "参数错误");
        Captcha.check(req);
        Store.User owner = req.store.userByMobile(mobile);
        switch (type) {
            case "1":
                if (owner != null) throw new ApiError("该手机号已注册");
                break;
            case "2":
            case "4":
                if (owner == null) throw new ApiError("该手机号未注册");
                break;
            case "5":
            case "6":
                if (owner != null) throw new ApiError("该手机号已被绑定");
                break;
            default:
                throw new ApiError("参数错误");
        }
        req.store.issueSms(mobile, type);
        return null;
    }

    /** Checks a code without using it up (register step 1, change-phone step 1). */
    static Object validateCode(Request req) {
        String mobile = mobile(req, "mobile");
        String type = req.required("type", "参数错误");
        req.store.checkSms(mobile, type, code(req), false);
        return null;
    }

    /** Multipart. type "2": by user name with the image captcha; otherwise by phone with the SMS code. */
    static Object regist(Request req) {
        Store store = req.store;
        Store.User u = new Store.User();
        String password = req.required("password", "请输入密码");
        if (password.length() < 6 || password.length() > 16) {
            throw new ApiError("密码长度应为6-16位的数字或字母");
        }
        Store.User inviter = null;
        String inviteCode = req.param("inviteCode", "").trim();
        if (!inviteCode.isEmpty()) {
            inviter = store.userByInviteCode(inviteCode);
            if (inviter == null) throw new ApiError("邀请码不存在");
        }
        if ("2".equals(req.param("type"))) {
            u.username = checkUsernameFree(req);
            checkImageCode(req, true);
            String mobile = req.param("mobile", "");
            if (!mobile.isEmpty()) {
                mobile = mobile(req, "mobile");
                if (store.userByMobile(mobile) != null) throw new ApiError("该手机号已注册");
                u.mobile = mobile;
            }
        } else {
            Captcha.check(req);
            String mobile = mobile(req, "mobile");
            if (store.userByMobile(mobile) != null) throw new ApiError("该手机号已注册");
            store.checkSms(mobile, "1", code(req), true);
            u.mobile = mobile;
        }
        u.password = password;
        String nickname = req.param("nickname", "").trim();
        u.nickname = !nickname.isEmpty() ? nickname
                : u.username != null ? u.username : "用户" + u.mobile.substring(u.mobile.length() - 4);
        Request.Upload avatar = req.file("file");
        if (avatar != null && avatar.data.length > 0) {
            u.headPic = req.backend.fileUrl(store.saveUpload(avatar));
        }
        u.inviterId = inviter == null ? 0 : inviter.userId;
        store.addUser(u);
        return loginBean(u, store.issueToken(u));
    }

    /** type 1: account + password; type 2: mobile (in account) + mobileCode. */
    static Object login(Request req) {
        Store store = req.store;
        String account = req.required("account", "请输入账号");
        String type = req.param("type", "1");
        Captcha.check(req);
        Store.User u;
        if ("2".equals(type)) {
            u = store.userByMobile(account);
            if (u == null) throw new ApiError("该手机号未注册");
            store.checkSms(account, "2", req.required("mobileCode", "请输入验证码"), true);
        } else {
            String password = req.required("password", "请输入密码");
            u = store.userByAccount(account);
            if (u == null) throw new ApiError("账号不存在");
            if (!password.equals(u.password)) throw new ApiError("账号或密码错误");
        }
        return loginBean(u, store.issueToken(u));
    }

    /** A PNG of four digits drawn as seven-segment figures (no fonts needed). */
    static Object verifyCodeImage(Request req) throws IOException {
        ImageCode ic = req.store.state(ImageCode.class, ImageCode::new);
        ic.code = String.format("%04d", RANDOM.nextInt(10000));
        ic.expiresAt = System.currentTimeMillis() + Store.SMS_TTL_MILLIS;
        System.out.println("[stub-server] image captcha: " + ic.code);
        BufferedImage img = new BufferedImage(120, 44, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(new Color(0xEEF2F7));
        g.fillRect(0, 0, 120, 44);
        // segments a b c d e f g as bits 0..6
        int[] masks = {0x3F, 0x06, 0x5B, 0x4F, 0x66, 0x6D, 0x7D, 0x07, 0x7F, 0x6F};
        g.setColor(new Color(0x1F4E9A));
        for (int i = 0; i < 4; i++) {
            int m = masks[ic.code.charAt(i) - '0'];
            int x = 12 + i * 27;
            int y = 6;
            int w = 16;
            int h = 15;
            if ((m & 1) != 0) g.fillRect(x, y, w, 3);
            if ((m & 2) != 0) g.fillRect(x + w - 3, y, 3, h);
            if ((m & 4) != 0) g.fillRect(x + w - 3, y + h, 3, h);
            if ((m & 8) != 0) g.fillRect(x, y + 2 * h - 3, w, 3);
            if ((m & 16) != 0) g.fillRect(x, y + h, 3, h);
            if ((m & 32) != 0) g.fillRect(x, y, 3, h);
            if ((m & 64) != 0) g.fillRect(x, y + h - 1, w, 3);
        }
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return new Handler.Raw("image/png", out.toByteArray());
    }

    /** AccountRegist step 1: the user name is free and the image code is right. */
    static Object checkUsername(Request req) {
        Captcha.check(req);
        checkUsernameFree(req);
        checkImageCode(req, false);
        return null;
    }

    /** SettingBindPhone: {token, mobile, password, validateCode (type 6)}. */
    static Object bindPhone(Request req) {
        Store.User u = req.requireUser();
        String mobile = mobile(req, "mobile");
        String password = req.required("password", "请输入密码");
        if (req.store.userByMobile(mobile) != null) throw new ApiError("该手机号已被绑定");
        req.store.checkSms(mobile, "6", code(req), true);
        u.mobile = mobile;
        u.password = password;
        return null;
    }

    /** SettingUpadtePhone step 2: {token, mobile (new), validateCode (type 5)}; answers {mobile}. */
    static Object updatePhone(Request req) {
        Store.User u = req.requireUser();
        String mobile = mobile(req, "mobile");
        if (req.store.userByMobile(mobile) != null) throw new ApiError("该手机号已被绑定");
        req.store.checkSms(mobile, "5", code(req), true);
        u.mobile = mobile;
        return Json.map("mobile", mobile);
    }

    /** SettingUpdaptePass: {token, password (old), newPassword}; the old sessions end. */
    static Object updatePassword(Request req) {
        Store.User u = req.requireUser();
        String old = req.required("password", "请输入旧密码");
        String neu = req.required("newPassword", "请输入新密码");
        if (!old.equals(u.password)) throw new ApiError("旧密码错误");
        if (neu.length() < 6 || neu.length() > 16) throw new ApiError("密码长度应为6-16位的数字或字母");
        u.password = neu;
        req.store.dropTokens(u);
        return null;
    }

    /** The LoginBean the screens read. */
    static Map<String, Object> loginBean(Store.User u, String token) {
        return Json.map("token", token, "userId", u.userId, "nickname", u.nickname, "mobile", u.mobile,
                "headPic", u.headPic, "moneyBalance", u.moneyBalance, "isBandCard", u.bandCard,
                "isBandCg", u.bandCg, "isSetPassword", u.isSetPassword(), "inviteCode", u.inviteCode);
    }

    private static String mobile(Request req, String field) {
        String mobile = req.required(field, "请输入手机号码");
        if (!MOBILE.matcher(mobile).matches()) throw new ApiError("请检查手机号格式");
        return mobile;
    }

    /** The SMS code, under whichever name the caller uses. */
    private static String code(Request req) {
        String c = req.param("mobileCode", req.param("validateCode", req.param("code")));
        if (c == null || c.trim().isEmpty()) throw new ApiError("请输入验证码");
        return c.trim();
    }

    private static String checkUsernameFree(Request req) {
        String username = req.required("username", "请输入用户名");
        if (req.store.userByAccount(username) != null) throw new ApiError("用户名已存在");
        return username;
    }

    private static void checkImageCode(Request req, boolean consume) {
        ImageCode ic = req.store.state(ImageCode.class, ImageCode::new);
        String given = req.required("validateCode", "请输入验证码");
        if (ic.code == null || System.currentTimeMillis() > ic.expiresAt) throw new ApiError("验证码已过期，请刷新");
        if (!ic.code.equals(given)) throw new ApiError("验证码错误");
        if (consume) ic.code = null;
    }
}
