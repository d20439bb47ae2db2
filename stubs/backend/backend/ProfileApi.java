/*
 * Part of the backend stand-in (see Backend): the driver's own account from the settings screen
 * (profile edits, log out), the CMS pages and the referral offer.
 */
package backend;

import com.google.gson.JsonObject;

import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

public class ProfileApi {
    private final Backend b;
    /** CMS page HTML by country id + "/" + slug. */
    public final Map<String, String> pages = new HashMap<>();
    /** Uploaded profile photos by the URL handed back for them. */
    public final Map<String, byte[]> photos = new HashMap<>();
    /** The bonus a driver earns per friend who joins with the driver's code. */
    public String referralBonus = "5.00";

    public ProfileApi(Backend b) {
        this.b = b;
        pages.put("1/terms_and_Conditions", "<h3>Terms</h3><p>Drivers keep their documents valid.</p>");
        pages.put("1/privacy_policy", "<h3>Privacy</h3><p>Trip locations are kept for 90 days.</p>");
        b.on("edit-profile", this::editProfile);
        b.on("out-board", this::logout);
        b.on("cms/pages", this::page);
        b.on("refer", this::refer);
    }

    /** Changes whichever of profile_image, email, phone, password or nif_number the request has. */
    private JsonObject editProfile(Backend.Request req) {
        State.Driver d = b.state.byToken(req.token());
        if (d == null) return Backend.sessionOut();
        String image = req.get("profile_image");
        if (image != null) {
            String url = "http://" + req.headers.get("host") + "/uploads/driver-" + d.id + "-" + photos.size() + ".png";
            photos.put(url, Base64.getMimeDecoder().decode(image.substring(image.indexOf(',') + 1)));
            d.info.addProperty("profile_image", url);
        }
        for (String key : new String[]{"email", "phone"}) {
            String value = req.get(key);
            if (value == null) continue;
            State.Driver other = b.state.byLogin(value);
            if (other != null && other != d) return Backend.zero("The " + key + " has already been taken.");
            d.info.addProperty(key.equals("phone") ? "phone_number" : key, value);
        }
        if (req.get("new_password") != null) {
            if (!d.password.equals(req.get("old_password"))) return Backend.zero("Old password is wrong");
            d.password = req.get("new_password");
        }
        if (req.get("nif_number") != null) d.info.addProperty("nif_number", req.get("nif_number"));
        return Backend.ok("Profile updated", d.info);
    }

    /** Ends the session: the token the request carries no longer answers. */
    private JsonObject logout(Backend.Request req) {
        State.Driver d = b.state.byToken(req.token());
        if (d == null) return Backend.sessionOut();
        d.token = "token-" + d.id + "-out";
        return Backend.ok("Logged out", null);
    }

    private JsonObject page(Backend.Request req) {
        String html = pages.get(req.get("country_id") + "/" + req.get("slug"));
        if (html == null) return Backend.zero("No page " + req.get("slug") + " for this country");
        JsonObject data = new JsonObject();
        data.addProperty("slug", req.get("slug"));
        data.addProperty("description", html);
        return Backend.ok("Page", data);
    }

    private JsonObject refer(Backend.Request req) {
        State.Driver d = b.state.byToken(req.token());
        if (d == null) return Backend.sessionOut();
        return Backend.ok("Earn " + referralBonus + " for every friend who joins with your code.", null);
    }
}
