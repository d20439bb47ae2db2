/*
 * Caches one server-supplied JSON configuration in a local SQLite table and answers feature-flag,
 * country, payment, segment, language and geofence questions from it. The table holds one row in
 * normal use: updateConfiguration deletes the current first row before inserting the new text and
 * version. Every public getter calls getConfiguration, takes the first row, parses its JSON into
 * ModelConfiguration with Gson and walks down to one value. Nothing parsed is kept between calls,
 * so each getter pays a database read and a full parse. When the table is empty, each getter
 * returns its own fixed default instead.
 */
package com.ixromex.multiserviceoperator.managers;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.ixromex.multiserviceoperator.utils.StringBuilders;

import com.ixromex.multiserviceoperator.common.Log;
import com.ixromex.multiserviceoperator.common.MainApplication;
import com.ixromex.multiserviceoperator.di.ActivityContext;
import com.ixromex.multiserviceoperator.models.ModelConfiguration;
import com.ixromex.multiserviceoperator.utils.DelimeterUtils;
import com.google.android.gms.maps.model.LatLng;
import com.hbb20.CountryCodePicker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * SQLiteOpenHelper that owns the configuration database; its schema comes from onCreate and is
 * rebuilt by onUpgrade.
 */
public class ConfigurationManager extends SQLiteOpenHelper {

  /**
   * Raising this number makes the platform call onUpgrade on existing installs, which drops the
   * cached configuration.
   */
  private static final int DATABASE_VERSION = 4;
  private static final String DATABASE_NAME = "configurationdatabase";
  private static final String TABLE_CONFOGURATION = "CONFIGURATIONTABLE";
  private static final String KEY_ID = "id";
  /**
   * Holds the full configuration JSON as text; KEY_VERSION beside it stores the version string
   * that goes with that JSON.
   */
  private static final String KEY_CONFIGURATION = "configuration";
  private static final String KEY_VERSION = "version";
  private static final String TAG = "ConfigurationManager";
  /**
   * Built once in the constructor and reused by every getter except getGeofences, which parses
   * through MainApplication.getgson().
   */
  private Gson gson;
  SessionManager sessionManager;

  /**
   * The database file is opened or created lazily on the first getReadableDatabase or
   * getWritableDatabase call, not here.
   */
  public ConfigurationManager(@ActivityContext Context context) {
    super(context, DATABASE_NAME, null, DATABASE_VERSION);
    gson = new GsonBuilder().create();
  }

  @Override
  public void onCreate(SQLiteDatabase db) {
    // The id column is INTEGER PRIMARY KEY, so SQLite assigns it when addConfigurationRow inserts
    // without one.
    db.execSQL(
        "CREATE TABLE "
            + TABLE_CONFOGURATION
            + "("
            + KEY_ID
            + " INTEGER PRIMARY KEY,"
            + KEY_CONFIGURATION
            + " TEXT,"
            + KEY_VERSION
            + " TEXT"
            + ")");
  }

  /**
   * Any version change discards the stored row, so until updateConfiguration runs again
   * getCongigurationversion returns "0000" and the getters fall back to their defaults.
   */
  @Override
  public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    // Drop older table if existed
    db.execSQL("DROP TABLE IF EXISTS " + TABLE_CONFOGURATION);
    // Create tables again
    onCreate(db);
  }

  /**
   * Reads every row in column order id, configuration, version and wraps each in an MCnfiguration;
   * returns an empty list, never null, when the table is empty. Callers use only index 0.
   */
  public List<MCnfiguration> getConfiguration() {
    List<MCnfiguration> locations = new ArrayList<MCnfiguration>();
    String selectQuery = "SELECT  * FROM " + TABLE_CONFOGURATION;
    SQLiteDatabase db = this.getWritableDatabase();
    Cursor cursor = db.rawQuery(selectQuery, null);
    if (cursor.moveToFirst()) {
      do {
        // The empty-string prefix turns a SQL NULL into the four-character text "null" rather than
        // a Java null; the id column text is parsed back to int.
        MCnfiguration contu =
            new MCnfiguration(
                Integer.parseInt(cursor.getString(0)),
                "" + cursor.getString(1),
                "" + cursor.getString(2));
        locations.add(contu);
      } while (cursor.moveToNext());
    }
    cursor.close();
    return locations;
  }

  public void deleteConfiguration() {}

  /**
   * Returns the whole app-version dialog block of the parsed JSON, or null when nothing is cached.
   */
  public ModelConfiguration.DataBean.AppVersionDialogBean getAppVersion() {
    ModelConfiguration drivervehicle;
    List<MCnfiguration> contacts = getConfiguration();
    if (contacts.size() == 0) {
      return null;
    } else {
      drivervehicle =
          gson.fromJson(contacts.get(0).configuration, ModelConfiguration.class);
      return drivervehicle.getData().getApp_version_dialog();
    }
  }

  /**
   * Reads the driver Android version from the same block that getAppVersion returns; null means no
   * configuration is stored.
   */
  public String getAppAndroidVersion() {
    ModelConfiguration drivervehicle;
    List<MCnfiguration> contacts = getConfiguration();
    if (contacts.size() == 0) {
      return null;
    } else {
      drivervehicle =
          gson.fromJson(contacts.get(0).configuration, ModelConfiguration.class);
      return drivervehicle.getData().getApp_version_dialog().getAndroid_driver_version();
    }
  }

  /**
   * Returns 0 when no configuration is cached, so callers see zero, not an absent value.
   */
  public int getLatLongStoringAt() {
    ModelConfiguration drivervehicle;
    List<MCnfiguration> contacts = getConfiguration();
    if (contacts.size() == 0) {
      return 0;
    } else {
      drivervehicle =
          gson.fromJson(contacts.get(0).configuration, ModelConfiguration.class);
      return drivervehicle.getData().getGeneral_config().getLat_long_storing_at();
    }
  }

  /**
   * Unlike most flags here, this one and the email-at-register flag default to true when nothing
   * is cached, so both fields are offered before any configuration arrives.
   */
  public boolean idPhoneAvailableAtRegister() {
    ModelConfiguration drivervehicle;
    List<MCnfiguration> contacts = getConfiguration();
    if (contacts.size() == 0) {
      return true;
    } else {
      drivervehicle =
          gson.fromJson(contacts.get(0).configuration, ModelConfiguration.class);
      return drivervehicle.getData().getRegister().isPhone();
    }
  }

  public boolean idEmailAvailableAtRegister() {
    ModelConfiguration drivervehicle;
    List<MCnfiguration> contacts = getConfiguration();
    if (contacts.size() == 0) {
      return true;
    } else {
      drivervehicle =
          gson.fromJson(contacts.get(0).configuration, ModelConfiguration.class);
      return drivervehicle.getData().getRegister().isEmail();
    }
  }

  /**
   * Defaults to false with no cached row; the value sits in the same register block that the phone
   * and email register flags read.
   */
  public boolean isGender() {
    ModelConfiguration drivervehicle;
    List<MCnfiguration> contacts = getConfiguration();
    if (contacts.size() == 0) {
      return false;
    } else {
      drivervehicle =
          gson.fromJson(contacts.get(0).configuration, ModelConfiguration.class);
      return drivervehicle.getData().getRegister().isGender();
    }
  }

  public boolean isVehicleModel() {
    ModelConfiguration drivervehicle;
    List<MCnfiguration> contacts = getConfiguration();
    if (contacts.size() == 0) {
      return false;
    } else {
      drivervehicle =
          gson.fromJson(contacts.get(0).configuration, ModelConfiguration.class);
      return drivervehicle.getData().getGeneral_config().isVehicle_model_text();
    }
  }

  public boolean isDriverReminderEnable() {
    ModelConfiguration drivervehicle;
    List<MCnfiguration> contacts = getConfiguration();
    if (contacts.size() == 0) {
      return false;
    } else {
      drivervehicle =
          gson.fromJson(contacts.get(0).configuration, ModelConfiguration.class);
      return drivervehicle.getData().isDriver_arriving_reminder();
    }
  }

  public boolean isVehicleModelExpireEnable() {
    ModelConfiguration drivervehicle;
    List<MCnfiguration> contacts = getConfiguration();
    if (contacts.size() == 0) {
      return false;
    } else {
      drivervehicle =
          gson.fromJson(contacts.get(0).configuration, ModelConfiguration.class);
      return drivervehicle.getData().getGeneral_config().isVehicle_model_expire();
    }
  }

  public boolean isWheelChairEnable() {
    ModelConfiguration drivervehicle;
    List<MCnfiguration> contacts = getConfiguration();
    if (contacts.size() == 0) {
      return false;
    } else {
      drivervehicle =
          gson.fromJson(contacts.get(0).configuration, ModelConfiguration.class);
      return drivervehicle.getData().getGeneral_config().isWheel_chair_enable();
    }
  }

  public boolean isacNonAcEnable() {
    ModelConfiguration drivervehicle;
    List<MCnfiguration> contacts = getConfiguration();
    if (contacts.size() == 0) {
      return false;
    } else {
      drivervehicle =
          gson.fromJson(contacts.get(0).configuration, ModelConfiguration.class);
      return drivervehicle.getData().getGeneral_config().isVehicle_ac_enable();
    }
  }

  public boolean isVehicleMake() {
    ModelConfiguration drivervehicle;
    List<MCnfiguration> contacts = getConfiguration();
    if (contacts.size() == 0) {
      return false;
    } else {
      drivervehicle =
          gson.fromJson(contacts.get(0).configuration, ModelConfiguration.class);
      return drivervehicle.getData().getGeneral_config().isVehicle_make_text();
    }
  }

  public boolean isReferenceAvaialble() {
    ModelConfiguration drivervehicle;
    List<MCnfiguration> contacts = getConfiguration();
    if (contacts.size() == 0) {
      return false;
    } else {
      drivervehicle =
          gson.fromJson(contacts.get(0).configuration, ModelConfiguration.class);
      return drivervehicle.getData().getGeneral_config().isReferral_code_enable();
    }
  }

  public boolean isPlacePickerRestricted() {
    ModelConfiguration drivervehicle;
    List<MCnfiguration> contacts = getConfiguration();
    if (contacts.size() == 0) {
      return false;
    } else {
      drivervehicle =
          gson.fromJson(contacts.get(0).configuration, ModelConfiguration.class);
      return drivervehicle
          .getData()
          .getGeneral_config()
          .isRestrict_country_wise_searching();
    }
  }

  public boolean isChatEnable() {
    ModelConfiguration drivervehicle;
    List<MCnfiguration> contacts = getConfiguration();
    if (contacts.size() == 0) {
      return false;
    } else {
      drivervehicle =
          gson.fromJson(contacts.get(0).configuration, ModelConfiguration.class);
      return drivervehicle.getData().getGeneral_config().isChat();
    }
  }

  /**
   * The login block is separate from the register block, so phone login and phone at registration
   * can differ.
   */
  public boolean isPhoneLoginAvailable() {
    ModelConfiguration drivervehicle;
    List<MCnfiguration> contacts = getConfiguration();
    if (contacts.size() == 0) {
      return false;
    } else {
      drivervehicle =
          gson.fromJson(contacts.get(0).configuration, ModelConfiguration.class);
      return drivervehicle.getData().getLogin().isPhone();
    }
  }

  public boolean isEmailVerifyRequireonSignup() {
    ModelConfiguration drivervehicle;
    List<MCnfiguration> contacts = getConfiguration();
    if (contacts.size() == 0) {
      return false;
    } else {
      drivervehicle =
          gson.fromJson(contacts.get(0).configuration, ModelConfiguration.class);
      return drivervehicle.getData().getRegister().isDriver_email_otp();
    }
  }

  public boolean isPhoneVerifyRequireonSignup() {
    ModelConfiguration drivervehicle;
    List<MCnfiguration> contacts = getConfiguration();
    if (contacts.size() == 0) {
      return false;
    } else {
      drivervehicle =
          gson.fromJson(contacts.get(0).configuration, ModelConfiguration.class);
      return drivervehicle.getData().getRegister().isDriver_phone_otp();
    }
  }

  public boolean isEmailLoginAvailable() {
    ModelConfiguration drivervehicle;
    List<MCnfiguration> contacts = getConfiguration();
    if (contacts.size() == 0) {
      return false;
    } else {
      drivervehicle =
          gson.fromJson(contacts.get(0).configuration, ModelConfiguration.class);
      return drivervehicle.getData().getLogin().isEmail();
    }
  }

  public boolean isOtpFromFireBase() {
    ModelConfiguration drivervehicle;
    List<MCnfiguration> contacts = getConfiguration();
    if (contacts.size() == 0) {
      return false;
    } else {
      drivervehicle =
          gson.fromJson(contacts.get(0).configuration, ModelConfiguration.class);
      return drivervehicle.getData().getGeneral_config().isOtp_from_firebase();
    }
  }

  /**
   * Finds the country whose code equals the argument and returns its areas, or null when nothing
   * is cached or no country matches. The argument is prefixed with an empty string, so a null code
   * is compared as "null".
   */
  public List<ModelConfiguration.DataBean.CountriesBean.CountryAreaBean>
      getAreaAccordingToCountryCode(String country_code) {
    Log.e(TAG, "Fetching List. . . ");
    ModelConfiguration drivervehicle;
    List<MCnfiguration> contacts = getConfiguration();
    if (contacts.size() == 0) {
      Log.e(TAG, "Found no configuration");
      return null;
    } else {
      drivervehicle =
          gson.fromJson(contacts.get(0).configuration, ModelConfiguration.class);
      Log.e(TAG, "Inside Else condition:" + drivervehicle.getData().getCountries().size());
      // -1 marks no match; the loop does not stop early, so if two countries share a code the last
      // one wins.
      int pos = -1;
      for (int i = 0; i < drivervehicle.getData().getCountries().size(); i++) {
        Log.w(TAG, "" + drivervehicle.getData().getCountries().get(i).getCountry_code());
        if (drivervehicle
            .getData()
            .getCountries()
            .get(i)
            .getCountry_code()
            .equals("" + country_code)) {
          pos = i;
        }
      }
      Log.e(TAG, "position : " + pos);
      if (pos == -1) {
        return null;
      } else {
        return drivervehicle.getData().getCountries().get(pos).getCountry_area();
      }
    }
  }

  /**
   * "0000" is returned when no row exists; otherwise the stored version text comes back unparsed.
   */
  public String getCongigurationversion() {
    List<MCnfiguration> contacts = getConfiguration();
    if (contacts.size() == 0) {
      return "0000";
    } else {
      return contacts.get(0).version;
    }
  }

  /**
   * Joins every country code with a comma after each, so codes "A" and "B" give "A,B," with a
   * trailing comma; an empty table or empty country list gives "".
   */
  public String getCountriesAsString() {
    ModelConfiguration drivervehicle;
    String answer = "";
    List<MCnfiguration> contacts = getConfiguration();
    if (contacts.size() == 0) {
      return "";
    } else {
      drivervehicle =
          gson.fromJson(contacts.get(0).configuration, ModelConfiguration.class);

      for (int i = 0; i < drivervehicle.getData().getCountries().size(); i++) {
        answer = StringBuilders.builderOf(answer).append(drivervehicle.getData().getCountries().get(i).getCountry_code()).append(",").toString();
      }
    }
    return answer;
  }

  /**
   * Returns the id of the last country whose code equals cc, as text, or "" when nothing is cached
   * or nothing matches.
   */
  public String getCountriesId(String cc) {
    ModelConfiguration drivervehicle;
    String id = "";
    List<MCnfiguration> contacts = getConfiguration();
    if (contacts.size() == 0) {
      return "";
    } else {
      drivervehicle =
          gson.fromJson(contacts.get(0).configuration, ModelConfiguration.class);
      for (int i = 0; i < drivervehicle.getData().getCountries().size(); i++) {
        if (drivervehicle.getData().getCountries().get(i).getCountry_code().equals(cc)) {
          id = "" + drivervehicle.getData().getCountries().get(i).getId();
        }
      }
    }
    return id;
  }

  /**
   * Same lookup as getCountriesId but signals no result with "NA" instead of "". cc is the
   * receiver of equals here, so it must not be null.
   */
  public String getCountryIdFromCountryCode(String cc) {
    android.util.Log.e(TAG, "getCountryIdFromCountryCode: " + cc);
    ModelConfiguration drivervehicle;
    String id = "NA";
    List<MCnfiguration> contacts = getConfiguration();
    if (contacts.size() == 0) {
      return id;
    } else {
      drivervehicle =
          gson.fromJson(contacts.get(0).configuration, ModelConfiguration.class);

      for (int i = 0; i < drivervehicle.getData().getCountries().size(); i++) {
        if (cc.equals("" + drivervehicle.getData().getCountries().get(i).getCountry_code())) {
          id = "" + drivervehicle.getData().getCountries().get(i).getId();
        }
      }
    }
    return id;
  }

  /**
   * Deletes the row with the given id and reports how many rows went; 0 means no row had that id.
   * The database is closed afterwards.
   */
  private int deleteLogsbyId(int i) {
    SQLiteDatabase db = this.getWritableDatabase();
    int raws = db.delete(TABLE_CONFOGURATION, KEY_ID + " = ?", new String[] {String.valueOf(i)});
    db.close();
    return raws;
  }

  /**
   * Replaces the cached configuration: with a stored row it deletes that row first and inserts
   * only if the delete removed something; with an empty table it simply inserts.
   */
  public void updateConfiguration(String configuration, String version) {
    if (getConfiguration().size() > 0) {
      // If the delete removes nothing, the new configuration is not written and the old row stays,
      // with only a log line to show it.
      if (deleteLogsbyId(getConfiguration().get(0).id) == 0) {
        Log.e(TAG, "Unable to delete Configuration of previous version");
      } else {
        addConfigurationRow(configuration, version);
      }
    } else {
      addConfigurationRow(configuration, version);
    }
  }

  /**
   * Inserts without an id so SQLite assigns one; the row is not written again here if the insert
   * fails.
   */
  private void addConfigurationRow(String configuration, String version) {
    SQLiteDatabase db = this.getWritableDatabase();
    ContentValues contentValues = new ContentValues();
    contentValues.put(KEY_CONFIGURATION, configuration);
    contentValues.put(KEY_VERSION, version);
    db.insert(TABLE_CONFOGURATION, null, contentValues);
    db.close();
  }

  /**
   * Returns the maximum phone length for the last country matching cc, or 20 when nothing is
   * cached or no country matches. cc must not be null.
   */
  public int getPhoneLength(String cc) {
    int id = 20;
    ModelConfiguration drivervehicle;
    List<MCnfiguration> contacts = getConfiguration();
    if (contacts.size() == 0) {
      return id;
    } else {
      drivervehicle =
          gson.fromJson(contacts.get(0).configuration, ModelConfiguration.class);

      for (int i = 0; i < drivervehicle.getData().getCountries().size(); i++) {
        if (cc.equals("" + drivervehicle.getData().getCountries().get(i).getCountry_code())) {
          id = drivervehicle.getData().getCountries().get(i).getMaxNumPhone();
        }
      }
    }
    return id;
  }

  public String getCustomerSupportMail() {
    ModelConfiguration contacts;
    List<MCnfiguration> arraylist = this.getConfiguration();
    if (arraylist.size() == 0) {
      return "";
    } else {
      contacts = gson.fromJson(arraylist.get(0).configuration, ModelConfiguration.class);
      return contacts.getData().getCustomer_support().getMail();
    }
  }

  public List<ModelConfiguration.DataBean.PaymentOptionBean> getpaymentoption() {
    ModelConfiguration contacts;
    List<MCnfiguration> arraylist = this.getConfiguration();
    if (arraylist.size() == 0) {
      return null;
    } else {
      contacts = gson.fromJson(arraylist.get(0).configuration, ModelConfiguration.class);
      return contacts.getData().getPaymentOption();
    }
  }

  public List<ModelConfiguration.DataBean.AccountTypesBean> getbankAccountTypes() {
    ModelConfiguration contacts;
    List<MCnfiguration> arraylist = this.getConfiguration();
    if (arraylist.size() == 0) {
      return null;
    } else {
      contacts = gson.fromJson(arraylist.get(0).configuration, ModelConfiguration.class);
      return contacts.getData().getAccount_types();
    }
  }

  public List<ModelConfiguration.DataBean.GeneralConfigBean.DriverWalletPackageBean>
      getDriverWalletPackages() {
    ModelConfiguration contacts;
    List<MCnfiguration> arraylist = this.getConfiguration();
    if (arraylist.size() == 0) {
      return null;
    } else {
      contacts = gson.fromJson(arraylist.get(0).configuration, ModelConfiguration.class);
      return contacts.getData().getGeneral_config().getDriver_wallet_package();
    }
  }

  /**
   * Returns the segment group whose id equals the argument, keeping the last match, or null when
   * nothing is cached or none matches.
   */
  public ModelConfiguration.DataBean.SegmentGroupBean getSegmentsBySegmentGroupid(
      int segment_group_id) {
    ModelConfiguration contacts;
    List<MCnfiguration> arraylist = this.getConfiguration();
    if (arraylist.size() == 0) {
      return null;
    } else {
      contacts = gson.fromJson(arraylist.get(0).configuration, ModelConfiguration.class);
      // 1818 serves only as the not-found marker that the later comparison tests for.
      int pos = 1818;
      for (int i = 0; i < contacts.getData().getSegment_group().size(); i++) {
        if (segment_group_id == contacts.getData().getSegment_group().get(i).getId()) {
          pos = i;
        }
      }
      if (pos == 1818) {
        return null;
      } else {
        return contacts.getData().getSegment_group().get(pos);
      }
    }
  }

  /**
   * Maps the slide-button flag to a number: true gives 0, false gives 1, and an empty table also
   * gives 1.
   */
  public int getRideButonType() {
    ModelConfiguration drivervehicle;
    List<MCnfiguration> contacts = getConfiguration();
    if (contacts.size() == 0) {
      return 1;
    } else {
      drivervehicle =
          gson.fromJson(contacts.get(0).configuration, ModelConfiguration.class);
      return drivervehicle.getData().getRide_config().isSlide_button() ? 0 : 1;
    }
  }

  /**
   * Returns the id of the first payment option, or 20 when nothing is cached; the stored list
   * needs at least one entry, because get(0) on an empty list throws IndexOutOfBoundsException.
   */
  public int paymentid() {
    ModelConfiguration contacts;
    List<MCnfiguration> arraylist = this.getConfiguration();
    if (arraylist.size() == 0) {
      return 20;
    } else {
      contacts = gson.fromJson(arraylist.get(0).configuration, ModelConfiguration.class);
      int id = contacts.getData().getPaymentOption().get(0).getId();
      return id;
    }
  }

  public boolean isBankDetailEnable() {
    ModelConfiguration drivervehicle;
    List<MCnfiguration> contacts = getConfiguration();
    if (contacts.size() == 0) {
      return false;
    } else {
      drivervehicle =
          gson.fromJson(contacts.get(0).configuration, ModelConfiguration.class);
      return drivervehicle.getData().getGeneral_config().isBank_details_enable();
    }
  }

  public boolean isAddVehicleFromCodeEnable() {
    ModelConfiguration drivervehicle;
    List<MCnfiguration> contacts = getConfiguration();
    if (contacts.size() == 0) {
      return false;
    } else {
      drivervehicle =
          gson.fromJson(contacts.get(0).configuration, ModelConfiguration.class);
      return drivervehicle.getData().getGeneral_config().isExisting_vehicle_enable();
    }
  }

  public boolean isAddMoreVehicleEnable() {
    ModelConfiguration drivervehicle;
    List<MCnfiguration> contacts = getConfiguration();
    if (contacts.size() == 0) {
      return false;
    } else {
      drivervehicle =
          gson.fromJson(contacts.get(0).configuration, ModelConfiguration.class);
      return drivervehicle.getData().getGeneral_config().isAdd_multiple_vehicle();
    }
  }

  public boolean isManualDowngrade() {
    ModelConfiguration drivervehicle;
    List<MCnfiguration> contacts = getConfiguration();
    if (contacts.size() == 0) {
      return false;
    } else {
      drivervehicle =
          gson.fromJson(contacts.get(0).configuration, ModelConfiguration.class);
      return drivervehicle.getData().getRide_config().isManual_downgrade();
    }
  }

  public boolean isAcceptZero() {
    ModelConfiguration drivervehicle;
    List<MCnfiguration> contacts = getConfiguration();
    if (contacts.size() == 0) {
      return false;
    } else {
      drivervehicle =
          gson.fromJson(contacts.get(0).configuration, ModelConfiguration.class);
      return drivervehicle.getData().isAccept_mobile_number_without_zero();
    }
  }

  public boolean isAutoUpgrade() {
    ModelConfiguration drivervehicle;
    List<MCnfiguration> contacts = getConfiguration();
    if (contacts.size() == 0) {
      return false;
    } else {
      drivervehicle =
          gson.fromJson(contacts.get(0).configuration, ModelConfiguration.class);
      return drivervehicle.getData().getRide_config().isAuto_upgrade();
    }
  }

  public boolean isBabySeatEnable() {
    ModelConfiguration drivervehicle;
    List<MCnfiguration> contacts = getConfiguration();
    if (contacts.size() == 0) {
      return false;
    } else {
      drivervehicle =
          gson.fromJson(contacts.get(0).configuration, ModelConfiguration.class);
      return drivervehicle.getData().getGeneral_config().isBaby_seat_enable();
    }
  }

  public boolean isMaualDispatch() {
    ModelConfiguration drivervehicle;
    List<MCnfiguration> contacts = getConfiguration();
    if (contacts.size() == 0) {
      return false;
    } else {
      drivervehicle =
          gson.fromJson(contacts.get(0).configuration, ModelConfiguration.class);
      return drivervehicle.getData().getGeneral_config().isManual_dispatch();
    }
  }

  public boolean isSmoker() {
    ModelConfiguration contacts;
    List<MCnfiguration> arraylist = this.getConfiguration();
    if (arraylist.size() == 0) {
      return false;
    } else {
      contacts = gson.fromJson(arraylist.get(0).configuration, ModelConfiguration.class);
      return contacts.getData().getRegister().isSmoker();
    }
  }

  public boolean isReferCodeMandatoryAtSignup() {
    ModelConfiguration drivervehicle;
    List<MCnfiguration> contacts = getConfiguration();
    if (contacts.size() == 0) {
      return false;
    } else {
      drivervehicle =
          gson.fromJson(contacts.get(0).configuration, ModelConfiguration.class);
      return drivervehicle
          .getData()
          .getGeneral_config()
          .isReferral_code_mandatory_driver_signup();
    }
  }

  public boolean isDemoMode() {
    ModelConfiguration drivervehicle;
    List<MCnfiguration> contacts = getConfiguration();
    if (contacts.size() == 0) {
      return false;
    } else {
      drivervehicle =
          gson.fromJson(contacts.get(0).configuration, ModelConfiguration.class);
      return drivervehicle.getData().getGeneral_config().isDemo();
    }
  }

  public boolean isaddMoney() {
    ModelConfiguration drivervehicle;
    List<MCnfiguration> contacts = getConfiguration();
    if (contacts.size() == 0) {
      return false;
    } else {
      drivervehicle =
          gson.fromJson(contacts.get(0).configuration, ModelConfiguration.class);
      return drivervehicle.getData().isAdd_wallet_money_enable();
    }
  }

  /**
   * Builds one polygon per geofence area, keyed by a composite string; returns null both when
   * nothing is cached and when the area list is empty, never an empty map.
   */
  public HashMap<String, List<LatLng>> getGeofences() {
    ModelConfiguration drivervehicle;
    List<MCnfiguration> contacts = getConfiguration();
    if (contacts.size() == 0) {
      return null;
    } else {
      // The configuration text gets an empty-string prefix before parsing, and the
      // application-wide Gson is used rather than the field.
      drivervehicle =
          MainApplication.getgson()
              .fromJson("" + contacts.get(0).configuration, ModelConfiguration.class);

      if (drivervehicle.getData().getGeofence_areas().size() == 0) {
        return null;
      } else {
        HashMap<String, List<LatLng>> allgeofences = new HashMap<>();
        for (int i = 0; i < drivervehicle.getData().getGeofence_areas().size(); i++) {

          List<LatLng> latLngs;
          latLngs = new ArrayList<>();
          for (int j = 0;
               j < drivervehicle.getData().getGeofence_areas().get(i).getCoordinates().size();
               j++) {
            // Each coordinate goes through string concatenation and Double.parseDouble, so it
            // works whether the getter yields text or a number; text that is not a number throws
            // NumberFormatException.
            LatLng latLng =
                new LatLng(
                    Double.parseDouble(
                        ""
                            + drivervehicle
                            .getData()
                            .getGeofence_areas()
                            .get(i)
                            .getCoordinates()
                            .get(j)
                            .getLatitude()),
                    Double.parseDouble(
                        ""
                            + drivervehicle
                            .getData()
                            .getGeofence_areas()
                            .get(i)
                            .getCoordinates()
                            .get(j)
                            .getLongitude()));
            latLngs.add(latLng);
          }

          // Key is id, name and queue flag joined by the geofence delimiter, e.g. area 7 named
          // North with queueing gives "7", delimiter, "North", delimiter, "true". Readers must
          // split on the same delimiter; a name containing it would break that split.
          allgeofences.put(
              drivervehicle.getData().getGeofence_areas().get(i).getId()
                  + DelimeterUtils.GEOFENCE_DELIMETER
                  + drivervehicle.getData().getGeofence_areas().get(i).getArea_name()
                  + DelimeterUtils.GEOFENCE_DELIMETER
                  + drivervehicle.getData().getGeofence_areas().get(i).isQueue_system(),
              latLngs);
        }
        return allgeofences;
      }
    }
  }

  /**
   * Returns the full segment group list, or null when nothing is cached;
   * getSegmentsBySegmentGroupid searches this same list.
   */
  public List<ModelConfiguration.DataBean.SegmentGroupBean> getSegments() {
    ModelConfiguration contacts;
    List<MCnfiguration> arraylist = this.getConfiguration();
    if (arraylist.size() == 0) {
      return null;
    } else {
      contacts = gson.fromJson(arraylist.get(0).configuration, ModelConfiguration.class);
      return contacts.getData().getSegment_group();
    }
  }

  /**
   * Falls back to "en" only when no row exists; with a row, the configured value is returned as
   * is.
   */
  public String getDefaultLocale() {
    ModelConfiguration drivervehicle;
    List<MCnfiguration> contacts = getConfiguration();
    if (contacts.size() == 0) {
      return "en";
    } else {
      drivervehicle =
          gson.fromJson(contacts.get(0).configuration, ModelConfiguration.class);
      return drivervehicle.getData().getGeneral_config().getDefault_language();
    }
  }

  /**
   * Returns a fixed country code without consulting the stored configuration.
   */
  public String getDefaultCountry() {
    return "SY";
  }

  public List<ModelConfiguration.DataBean.LanguagesBean> getLanguageLocales() {
    ModelConfiguration drivervehicle;
    List<MCnfiguration> contacts = getConfiguration();
    if (contacts.size() == 0) {
      return null;
    } else {
      drivervehicle =
          gson.fromJson(contacts.get(0).configuration, ModelConfiguration.class);
      return drivervehicle.getData().getLanguages();
    }
  }

  /**
   * Maps the session locale code to the country picker language, English for any unlisted code.
   * Each branch calls getLocale again, and the sessionManager field must be non-null before this
   * runs.
   */
  public CountryCodePicker.Language getCcpLocale() {

    if (sessionManager.getLocale().equals("en")) {
      return CountryCodePicker.Language.ENGLISH;
    } else if (sessionManager.getLocale().equals("ar")) {
      return CountryCodePicker.Language.ARABIC;
    } else if (sessionManager.getLocale().equals("es")) {
      return CountryCodePicker.Language.SPANISH;
    } else if (sessionManager.getLocale().equals("pt")) {
      return CountryCodePicker.Language.PORTUGUESE;
    } else if (sessionManager.getLocale().equals("fr")) {
      return CountryCodePicker.Language.FRENCH;
    } else if (sessionManager.getLocale().equals("hi")) {
      return CountryCodePicker.Language.HINDI;
    } else if (sessionManager.getLocale().equals("vi")) {
      return CountryCodePicker.Language.VIETNAMESE;
    } else if (sessionManager.getLocale().equals("bn")) {
      return CountryCodePicker.Language.BENGALI;
    } else if (sessionManager.getLocale().equals("in")) {
      return CountryCodePicker.Language.INDONESIA;
    } else if (sessionManager.getLocale().equals("pa")) {
      return CountryCodePicker.Language.PUNJABI;
    } else if (sessionManager.getLocale().equals("ru")) {
      return CountryCodePicker.Language.RUSSIAN;
    } else {
      return CountryCodePicker.Language.ENGLISH;
    }
  }

  /**
   * The maintenance dialog flag comes from its own block of the JSON; with no cached row the app
   * is treated as not under maintenance.
   */
  public boolean isAppIsUndemaintainance() {
    ModelConfiguration drivervehicle;
    List<MCnfiguration> contacts = getConfiguration();
    if (contacts.size() == 0) {
      return false;
    } else {
      drivervehicle =
          gson.fromJson(contacts.get(0).configuration, ModelConfiguration.class);
      return drivervehicle.getData().getApp_maintainance().isShow_dialog();
    }
  }

  /**
   * Plain holder for one table row as getConfiguration reads it; configuration is the raw JSON
   * text that the getters parse.
   */
  public class MCnfiguration {
    /**
     * Package-private; updateConfiguration reads it to choose which row to delete.
     */
    int id;
    public String configuration;
    public String version;

    public MCnfiguration(int id, String configuration, String version) {
      this.id = id;
      this.configuration = configuration;
      this.version = version;
    }
  }
}
