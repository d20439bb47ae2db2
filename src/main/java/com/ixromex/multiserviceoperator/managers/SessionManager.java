package com.ixromex.multiserviceoperator.managers;

import android.content.Context;
import android.content.SharedPreferences;

import com.ixromex.multiserviceoperator.common.MainApplication;
import com.ixromex.multiserviceoperator.di.ActivityContext;
import com.ixromex.multiserviceoperator.models.DriverDetails;
import com.ixromex.multiserviceoperator.models.ModelLogin;
import com.ixromex.multiserviceoperator.models.WorkArea;
import com.ixromex.multiserviceoperator.models.WorkConfig;

/**
 * Stored state of the app. What belongs to the logged-in driver sits in the "session" file,
 * which clearSession empties; the server, its keys, the language, the configuration flags and the
 * remote-config values sit in the "settings" file and survive a logout.
 */
public class SessionManager {
    public static final String DEFAULT_BASE_URL = "https://api.example.com/";
    private static final String DRIVER_DETAILS = "DRIVER_DETAILS";

    AtsTagManager atsTagManager;

    private final SharedPreferences session;
    private final SharedPreferences settings;

    public SessionManager(@ActivityContext Context context) {
        session = context.getSharedPreferences("session", Context.MODE_PRIVATE);
        settings = context.getSharedPreferences("settings", Context.MODE_PRIVATE);
    }

    /**
     * Bank details of the driver as last saved.
     */
    public static class BankDetails {
        public String bankName;
        public String accountHolderName;
        public String accountNumber;
        public String onlineCode;

        public String getBankName() {
            return bankName;
        }

        public String getAccountNumber() {
            return accountNumber;
        }

        public String getOnineCode() {
            return onlineCode;
        }
    }

    /* server and branding (settings) */

    public void setCredentials(String baseUrl, String publicKey, String secretKey, String appName, String logo,
                               String primaryColor) {
        settings.edit().putString("BASE_URL", baseUrl).putString("PUBLIC_KEY", publicKey)
                .putString("SECRET_KEY", secretKey).putString("APP_NAME", appName).putString("LOGO", logo)
                .putString("APP_COLOR", primaryColor).apply();
    }

    /**
     * Root of every API URL, ending in "/": requests go to getBaseUrl() + "api/driver/...".
     */
    public String getBaseUrl() {
        return settings.getString("BASE_URL", DEFAULT_BASE_URL);
    }

    public void setBaseUrl(String baseUrl) {
        settings.edit().putString("BASE_URL", baseUrl).apply();
    }

    public String getPublicKey() {
        return settings.getString("PUBLIC_KEY", "example-public-key");
    }

    public String getSecretKey() {
        return settings.getString("SECRET_KEY", "example-secret-key");
    }

    /** The app name, which picks the theme. */
    public String getTheme() {
        return settings.getString("APP_NAME", "Multi-service V1");
    }

    /** Primary colour as hex without '#'. */
    public String getAppColor() {
        return settings.getString("APP_COLOR", "24781a");
    }

    /* language and configuration (settings) */

    public void setLocale(String locale) {
        settings.edit().putString("LOCALE", locale).apply();
    }

    public String getLocale() {
        return settings.getString("LOCALE", "en");
    }

    public void setUpdatedStringVersion(String version) {
        settings.edit().putString("STRING_VERSION", version).apply();
    }

    public String getUpdateStringVersion() {
        return settings.getString("STRING_VERSION", "");
    }

    public void setConfigUptable(boolean updatable) {
        settings.edit().putBoolean("CONFIG_UPDATABLE", updatable).apply();
    }

    public boolean isConfigUpdatable() {
        return settings.getBoolean("CONFIG_UPDATABLE", true);
    }

    public void setConfigScreenLanguage(boolean set) {
        settings.edit().putBoolean("CONFIG_SCREEN_LANGUAGE", set).apply();
    }

    public boolean isConfigScreenLanguageSet() {
        return settings.getBoolean("CONFIG_SCREEN_LANGUAGE", false);
    }

    public void setPrivacyPolicy(boolean show) {
        settings.edit().putBoolean("PRIVACY_POLICY", show).apply();
    }

    public boolean getPrivacyPolicy() {
        return settings.getBoolean("PRIVACY_POLICY", true);
    }

    public void setPrivacyPolicy1(boolean show) {
        settings.edit().putBoolean("PRIVACY_POLICY1", show).apply();
    }

    public void setDeveloperOptions(boolean enabled) {
        settings.edit().putBoolean("DEVELOPER_OPTIONS", enabled).apply();
    }

    public boolean isDeveloperOption() {
        return settings.getBoolean("DEVELOPER_OPTIONS", false);
    }

    /* remote-config values, under the caller's key (settings) */

    public void setDefaultOTP(String key, boolean value) {
        settings.edit().putBoolean(key, value).apply();
    }

    public boolean getDefaultOTP(String key) {
        return settings.getBoolean(key, false);
    }

    public void setDefaultData(String key, String value) {
        settings.edit().putString(key, value).apply();
    }

    public String getDefaultData(String key) {
        return settings.getString(key, "");
    }

    public void setUpdateTimeTracking(String key, long value) {
        settings.edit().putLong(key, value).apply();
    }

    /** Location timer period in ms while on a trip. */
    public long getUpdateTimeTracking(String key) {
        return settings.getLong(key, 5000);
    }

    /** Location timer period in ms off a trip. */
    public long getUpdateLocationTime(String key) {
        return settings.getLong(key, 5000);
    }

    /** Distance in metres below which a location update is skipped. */
    public long getDistanceUpdate(String key) {
        return settings.getLong(key, 0);
    }

    /* device location (settings) */

    public void setCountryCode(String countryCode) {
        settings.edit().putString("COUNTRY_CODE", countryCode).apply();
    }

    public String getCountrycode() {
        return settings.getString("COUNTRY_CODE", "NA");
    }

    public void setAddress(String address) {
        settings.edit().putString("ADDRESS", address).apply();
    }

    public String getAddress() {
        return settings.getString("ADDRESS", "");
    }

    /* the logged-in driver (session) */

    public void setData(String value, String key) {
        session.edit().putString(key, value).apply();
    }

    public boolean isLogin() {
        return session.contains(DRIVER_DETAILS);
    }

    /** The stored login response; null when nobody is logged in. */
    public ModelLogin getDriverDetails() {
        return MainApplication.getgson().fromJson(session.getString(DRIVER_DETAILS, null), ModelLogin.class);
    }

    public void clearSession() {
        session.edit().clear().apply();
    }

    public void setAccessToken(String accessToken) {
        session.edit().putString("ACCESS_TOKEN", accessToken).apply();
    }

    public String getAccessToken() {
        return session.getString("ACCESS_TOKEN", "");
    }

    public void saveMoreDriverDetails(DriverDetails driverDetails) {
        session.edit().putString("MORE_DRIVER_DETAILS", MainApplication.getgson().toJson(driverDetails)).apply();
    }

    public DriverDetails getMoreDriverDetails() {
        return MainApplication.getgson().fromJson(session.getString("MORE_DRIVER_DETAILS", null), DriverDetails.class);
    }

    /** "DRIVE" for segment group 1 (rides and deliveries), else (or with no driver stored) "HANDYMAN". */
    public String getWorkMode() {
        ModelLogin driver = getDriverDetails();
        return driver != null && "1".equals(driver.getData().getDriver().getSegment_group_id()) ? "DRIVE" : "HANDYMAN";
    }

    public void setDriverId(String driverId) {
        session.edit().putString("DRIVER_ID", driverId).apply();
    }

    public String getDriverId() {
        return session.getString("DRIVER_ID", "");
    }

    public void setDriverImage(String driverImage) {
        session.edit().putString("DRIVER_IMAGE", driverImage).apply();
    }

    public String getDriverImage() {
        return session.getString("DRIVER_IMAGE", "");
    }

    public void setMobileNumber(String mobileNumber) {
        session.edit().putString("MOBILE_NUMBER", mobileNumber).apply();
    }

    public void setPassword(String password) {
        session.edit().putString("PASSWORD", password).apply();
    }

    public void setcurrency(String currency) {
        session.edit().putString("CURRENCY", currency).apply();
    }

    public void setCountryID(String countryId) {
        session.edit().putString("COUNTRY_ID", countryId).apply();
    }

    public String getCountryID() {
        return session.getString("COUNTRY_ID", "");
    }

    public void setCountryAreaid(String countryAreaId) {
        session.edit().putString("COUNTRY_AREA_ID", countryAreaId).apply();
    }

    public String getCountryAreaId() {
        return session.getString("COUNTRY_AREA_ID", "");
    }

    public void setVehicleId(String vehicleId) {
        session.edit().putString("VEHICLE_ID", vehicleId).apply();
    }

    public String getVehicleId() {
        return session.getString("VEHICLE_ID", "");
    }

    /** The caller passes the bank name twice; the fourth and fifth values are not shown anywhere. */
    public void setBankDetails(String bankName, String accountHolderName, String accountNumber, String bankName2,
                               String accountType, String onlineCode) {
        session.edit().putString("BANK_NAME", bankName).putString("ACCOUNT_HOLDER_NAME", accountHolderName)
                .putString("ACCOUNT_NUMBER", accountNumber).putString("ONLINE_CODE", onlineCode).apply();
    }

    public BankDetails getBankDetals() {
        BankDetails bankDetails = new BankDetails();
        bankDetails.bankName = session.getString("BANK_NAME", "");
        bankDetails.accountHolderName = session.getString("ACCOUNT_HOLDER_NAME", "");
        bankDetails.accountNumber = session.getString("ACCOUNT_NUMBER", "");
        bankDetails.onlineCode = session.getString("ONLINE_CODE", "");
        return bankDetails;
    }

    public void saveWorkConfigHighlights(WorkConfig workConfig) {
        session.edit().putString("WORK_CONFIG", MainApplication.getgson().toJson(workConfig)).apply();
    }

    public WorkConfig getWorkConfig() {
        return MainApplication.getgson().fromJson(session.getString("WORK_CONFIG", null), WorkConfig.class);
    }

    public void setWorkConfigEnable(boolean enable) {
        session.edit().putBoolean("WORK_CONFIG_ENABLE", enable).apply();
    }

    public boolean isWorkConfigEnable() {
        return session.getBoolean("WORK_CONFIG_ENABLE", false);
    }

    public void setDriveronlineAble(boolean enable) {
        session.edit().putBoolean("DRIVER_ONLINE_ABLE", enable).apply();
    }

    public boolean isDriverOnlineAble() {
        return session.getBoolean("DRIVER_ONLINE_ABLE", false);
    }

    public void setWorArea(WorkArea workArea) {
        session.edit().putString("WORK_AREA", MainApplication.getgson().toJson(workArea)).apply();
    }

    public WorkArea getWorkArea() {
        return MainApplication.getgson().fromJson(session.getString("WORK_AREA", null), WorkArea.class);
    }

    /** Radii in km as the server sends them. */
    public void setDriverRadiusDeails(boolean enable, String minRadius, String maxRadius, String defaultRadius) {
        session.edit().putBoolean("RADIUS_ENABLE", enable).putString("MIN_RADIUS", minRadius)
                .putString("MAX_RADIUS", maxRadius).putString("DEFAULT_RADIUS", defaultRadius).apply();
    }

    public boolean isRadiusEnable() {
        return session.getBoolean("RADIUS_ENABLE", false);
    }

    public int getMinimunRadius() {
        return Integer.parseInt(session.getString("MIN_RADIUS", "0"));
    }

    public int getMaximumRadius() {
        return Integer.parseInt(session.getString("MAX_RADIUS", "0"));
    }

    public int getDefaultRadius() {
        return Integer.parseInt(session.getString("DEFAULT_RADIUS", "0"));
    }

    public void setDefaultRadius(int defaultRadius) {
        session.edit().putString("DEFAULT_RADIUS", String.valueOf(defaultRadius)).apply();
    }

    public void setHomeAddressEnable(boolean enable) {
        session.edit().putBoolean("HOME_ADDRESS_ENABLE", enable).apply();
    }

    public boolean isHomeAddressEnable() {
        return session.getBoolean("HOME_ADDRESS_ENABLE", false);
    }

    /** 1 = going home is on, 2 = off. */
    public void setHomeAddressActive(int active) {
        session.edit().putInt("HOME_ADDRESS_ACTIVE", active).apply();
    }

    public int getHomeAddressActive() {
        return session.getInt("HOME_ADDRESS_ACTIVE", 2);
    }

    public void setOnline(boolean online) {
        session.edit().putBoolean("ONLINE", online).apply();
    }

    public boolean isOnline() {
        return session.getBoolean("ONLINE", false);
    }

    /** The live ride as ModelFloatingWidget JSON; "NA" when there is none. */
    public void setRideDetails(String rideDetails) {
        session.edit().putString("RIDE_DETAILS", rideDetails).apply();
    }

    public String getRideDetails() {
        return session.getString("RIDE_DETAILS", "NA");
    }

    public void setCancel(String cancel) {
        session.edit().putString("CANCEL", cancel).apply();
    }

    public String getCancel() {
        return session.getString("CANCEL", "NA");
    }

    public void setBookingPolyline(String polyline) {
        session.edit().putString("BOOKING_POLYLINE", polyline).apply();
    }

    public String getBookingPolyline() {
        return session.getString("BOOKING_POLYLINE", "");
    }

    /** The geofence the driver is in; id and name "NA" when outside every geofence. */
    public void setGeofenceId(String id, String name, String queue) {
        session.edit().putString("GEOFENCE_ID", id).putString("GEOFENCE_NAME", name)
                .putString("GEOFENCE_QUEUE", queue).apply();
    }

    public String getGeofenceId() {
        return session.getString("GEOFENCE_ID", "NA");
    }

    public String getGeofenceName() {
        return session.getString("GEOFENCE_NAME", "NA");
    }

    public boolean isGeFenceQueue() {
        return Boolean.parseBoolean(session.getString("GEOFENCE_QUEUE", "false"));
    }

    public void setExpire(boolean expire) {
        session.edit().putBoolean("EXPIRE", expire).apply();
    }

    public boolean isExpire() {
        return session.getBoolean("EXPIRE", false);
    }

    public void setBookingCount(int count) {
        session.edit().putInt("BOOKING_COUNT", count).apply();
    }

    public int getBookingCount() {
        return session.getInt("BOOKING_COUNT", 0);
    }

    public void setChatCount(int count) {
        session.edit().putInt("CHAT_COUNT", count).apply();
    }

    public int getChatCount() {
        return session.getInt("CHAT_COUNT", 0);
    }

    public void setNotificationCount(int count) {
        session.edit().putInt("NOTIFICATION_COUNT", count).apply();
    }

    public int getNotificationCount() {
        return session.getInt("NOTIFICATION_COUNT", 0);
    }

    /** The login response's push_notification.fire_base flag. */
    public void setFriebase(boolean firebase) {
        session.edit().putBoolean("FIREBASE", firebase).apply();
    }

    public boolean isFriebase() {
        return session.getBoolean("FIREBASE", false);
    }

    public void setMAnualEnable(boolean enable) {
        session.edit().putBoolean("MANUAL_ENABLE", enable).apply();
    }

    public boolean isManualEnable() {
        return session.getBoolean("MANUAL_ENABLE", false);
    }

    public void setAddMoneyOption(boolean available) {
        session.edit().putBoolean("ADD_MONEY", available).apply();
    }

    public boolean isAddMoneyAvailable() {
        return session.getBoolean("ADD_MONEY", false);
    }
}
