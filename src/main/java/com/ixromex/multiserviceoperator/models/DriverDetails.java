/*
 * Mutable container for a response envelope (result, message, version) that wraps a large driver
 * profile held in the nested Data class. Every field is public and also has a plain getter and
 * setter, so values can be read or written either way. No method validates, copies or derives
 * anything. The nested class mixes three kinds of field: int fields that read 0 until assigned,
 * String fields that read null until assigned, and Object fields whose runtime type depends
 * entirely on whatever was stored.
 */
package com.ixromex.multiserviceoperator.models;

/**
 * Because the fields are public, any code can assign them directly without going through the
 * setters. When tracing where a value changed, the setters are not the only write path to check.
 */
public class DriverDetails {
    /**
     * The type here is the nested DriverDetails.Data declared below, not the top-level
     * models.Data. Inside this class the simple name Data resolves to the nested class, and the
     * two types cannot be used in place of each other.
     */
    public Data data;
    public String message;
    /**
     * result and version are kept as strings, so any success check or version comparison is string
     * work done by the caller. For example, "10".compareTo("9") is negative, so lexical order does
     * not match numeric order.
     */
    public String result;
    public String version;

    /**
     * Returns the stored nested object itself, not a copy, so edits made through the returned
     * reference change this DriverDetails.
     */
    public Data getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Returns null when result was never set. "x".equals(getResult()) then yields false, while
     * getResult().equals("x") throws NullPointerException.
     */
    public String getResult() {
        return result;
    }

    public String getVersion() {
        return version;
    }

    /**
     * Keeps the passed reference as given. Passing null is accepted and makes getData return null,
     * so readers must check for null before reaching any driver field.
     */
    public void setData(Data data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    /**
     * Declared static, so instances exist without any DriverDetails. Its name shadows the
     * top-level models.Data in this file, and code elsewhere must write DriverDetails.Data to
     * reach it.
     */
    public static class Data {
        /**
         * Object-typed fields such as this one have no compile-time type. The stored value comes
         * back unchanged, and a cast to the wrong type fails with ClassCastException only at the
         * point where it is read.
         */
        public Object abn_number;
        public String access_token_id;
        public Object account_holder_name;
        public Object account_number;
        public Object account_type_id;
        /**
         * accuracy, bearing, current_latitude and current_longitude are Strings, so converting
         * them is up to the caller. Double.parseDouble("12.5") gives 12.5, but it throws
         * NumberFormatException for non-numeric text and NullPointerException for null.
         */
        public String accuracy;
        public Object admin_msg;
        public Object agency_number;
        /**
         * Every int field here starts at 0 and stays 0 until set, so 0 cannot be told apart from
         * "never assigned". Flag-like ints such as this one accept any int, not only 0 and 1.
         */
        public int app_debug_mode;
        public String ats_id;
        public Object avail_seats;
        public Object bank_name;
        public String bearing;
        public Object bsb_number;
        /**
         * country_area_id and country_id are independent ints, and nothing in this class checks
         * that the area belongs to the country.
         */
        public int country_area_id;
        public int country_id;
        /**
         * created_at, updated_at and the other time fields are plain text, with no parsing or
         * ordering done here. Comparing them as strings only orders them correctly if every value
         * uses the same fixed-width format.
         */
        public String created_at;
        public String current_latitude;
        public String current_longitude;
        public int device;
        public Object device_ip;
        public Object dob;
        public String driver_additional_data;
        public int driver_admin_status;
        public Object driver_agency_id;
        public Object driver_block_status;
        public Object driver_cpf_number;
        public Object driver_delete;
        public int driver_gender;
        public String driver_referralcode;
        public Object driver_verification_date;
        public int driver_verify_status;
        public String email;
        public String first_name;
        /**
         * free_busy, login_logout and online_offline are separate ints with no rule tying them
         * together here, so a record can report any combination of them.
         */
        public int free_busy;
        /**
         * Kept apart from first_name and last_name and never built from them. Setting either name
         * leaves this field as it was.
         */
        public Object fullName;
        public int home_location_active;
        /**
         * Because id is a primitive, a record whose id was never assigned reports 0 rather than
         * null.
         */
        public int id;
        public Object is_suspended;
        public String language;
        public Object last_bill_generated;
        public String last_location_update_time;
        public String last_name;
        public String last_ride_request_timestamp;
        public int login_logout;
        public String merchant_driver_id;
        public int merchant_id;
        public Object network_code;
        public Object occupied_seats;
        public Object online_code;
        public int online_offline;
        public int online_time;
        public Object outstand_amount;
        public String password;
        public int pay_mode;
        public Object paystack_account_id;
        public Object paystack_account_status;
        public int pending_document_status;
        public String phoneNumber;
        public Object pick_exceed;
        public Object pin_payment_customer_token;
        public Object pin_payment_customer_token_live;
        public String player_id;
        /**
         * pool_ride_active and status_for_pool are separate ints, and nothing here keeps them
         * consistent with each other.
         */
        public int pool_ride_active;
        public Object pool_user_id;
        public int priority;
        public String profile_image;
        /**
         * rating is text, so averaging or comparing ratings needs parsing first. "4.5" and "4.50"
         * are unequal as strings even though they are equal as numbers.
         */
        public String rating;
        public Object referred_by;
        public int reject_driver;
        public int reward_points;
        public int rider_gender_choice;
        public Object routing_number;
        public Object sc_account_id;
        public Object sc_account_status;
        public Object sc_address_status;
        public Object sc_identity_photo;
        public Object sc_identity_photo_status;
        public int segment_group_id;
        public int signupFrom;
        /**
         * Set directly with no ordering rule, so the value can move to a lower step as easily as a
         * higher one.
         */
        public int signupStep;
        public Object ssn;
        public int status_for_pool;
        public Object taxi_company_id;
        public Object temp_admin_msg;
        public int term_status;
        /**
         * Earning totals are strings, so adding them as strings concatenates. "10" + "5" gives
         * "105", not 15, unless both are parsed first.
         */
        public String total_comany_earning;
        public String total_earnings;
        /**
         * int counts such as total_trips and reward_points hold at most 2147483647. Adding past
         * that wraps to a negative value without any error.
         */
        public int total_trips;
        public Object unique_number;
        public String updated_at;
        /**
         * Stored separately from reward_points, and no code here keeps usable_reward_points at or
         * below reward_points.
         */
        public int usable_reward_points;
        public int use_reward_trip_count;
        public String wallet_money;
        public Object website_link;

        /**
         * Object getters return the stored reference as is, so the result may be null or any type.
         * If the String "123" was stored, casting the result to Integer throws ClassCastException.
         */
        public Object getAbn_number() {
            return abn_number;
        }

        public String getAccess_token_id() {
            return access_token_id;
        }

        public Object getAccount_holder_name() {
            return account_holder_name;
        }

        public Object getAccount_number() {
            return account_number;
        }

        public Object getAccount_type_id() {
            return account_type_id;
        }

        public String getAccuracy() {
            return accuracy;
        }

        public Object getAdmin_msg() {
            return admin_msg;
        }

        public Object getAgency_number() {
            return agency_number;
        }

        public int getApp_debug_mode() {
            return app_debug_mode;
        }

        public String getAts_id() {
            return ats_id;
        }

        public Object getAvail_seats() {
            return avail_seats;
        }

        public Object getBank_name() {
            return bank_name;
        }

        public String getBearing() {
            return bearing;
        }

        public Object getBsb_number() {
            return bsb_number;
        }

        public int getCountry_area_id() {
            return country_area_id;
        }

        public int getCountry_id() {
            return country_id;
        }

        public String getCreated_at() {
            return created_at;
        }

        /**
         * Returns the stored text or null. No default coordinate is substituted when it is unset.
         */
        public String getCurrent_latitude() {
            return current_latitude;
        }

        public String getCurrent_longitude() {
            return current_longitude;
        }

        public int getDevice() {
            return device;
        }

        public Object getDevice_ip() {
            return device_ip;
        }

        public Object getDob() {
            return dob;
        }

        public String getDriver_additional_data() {
            return driver_additional_data;
        }

        public int getDriver_admin_status() {
            return driver_admin_status;
        }

        public Object getDriver_agency_id() {
            return driver_agency_id;
        }

        public Object getDriver_block_status() {
            return driver_block_status;
        }

        public Object getDriver_cpf_number() {
            return driver_cpf_number;
        }

        public Object getDriver_delete() {
            return driver_delete;
        }

        public int getDriver_gender() {
            return driver_gender;
        }

        public String getDriver_referralcode() {
            return driver_referralcode;
        }

        public Object getDriver_verification_date() {
            return driver_verification_date;
        }

        public int getDriver_verify_status() {
            return driver_verify_status;
        }

        public String getEmail() {
            return email;
        }

        public String getFirst_name() {
            return first_name;
        }

        public int getFree_busy() {
            return free_busy;
        }

        public Object getFullName() {
            return fullName;
        }

        public int getHome_location_active() {
            return home_location_active;
        }

        public int getId() {
            return id;
        }

        public Object getIs_suspended() {
            return is_suspended;
        }

        public String getLanguage() {
            return language;
        }

        public Object getLast_bill_generated() {
            return last_bill_generated;
        }

        public String getLast_location_update_time() {
            return last_location_update_time;
        }

        public String getLast_name() {
            return last_name;
        }

        public String getLast_ride_request_timestamp() {
            return last_ride_request_timestamp;
        }

        public int getLogin_logout() {
            return login_logout;
        }

        public String getMerchant_driver_id() {
            return merchant_driver_id;
        }

        public int getMerchant_id() {
            return merchant_id;
        }

        public Object getNetwork_code() {
            return network_code;
        }

        public Object getOccupied_seats() {
            return occupied_seats;
        }

        public Object getOnline_code() {
            return online_code;
        }

        public int getOnline_offline() {
            return online_offline;
        }

        public int getOnline_time() {
            return online_time;
        }

        public Object getOutstand_amount() {
            return outstand_amount;
        }

        public String getPassword() {
            return password;
        }

        public int getPay_mode() {
            return pay_mode;
        }

        public Object getPaystack_account_id() {
            return paystack_account_id;
        }

        public Object getPaystack_account_status() {
            return paystack_account_status;
        }

        public int getPending_document_status() {
            return pending_document_status;
        }

        public String getPhoneNumber() {
            return phoneNumber;
        }

        public Object getPick_exceed() {
            return pick_exceed;
        }

        public Object getPin_payment_customer_token() {
            return pin_payment_customer_token;
        }

        public Object getPin_payment_customer_token_live() {
            return pin_payment_customer_token_live;
        }

        public String getPlayer_id() {
            return player_id;
        }

        public int getPool_ride_active() {
            return pool_ride_active;
        }

        public Object getPool_user_id() {
            return pool_user_id;
        }

        public int getPriority() {
            return priority;
        }

        /**
         * Returns the stored text unchanged. No path or address is resolved or completed here.
         */
        public String getProfile_image() {
            return profile_image;
        }

        public String getRating() {
            return rating;
        }

        public Object getReferred_by() {
            return referred_by;
        }

        public int getReject_driver() {
            return reject_driver;
        }

        public int getReward_points() {
            return reward_points;
        }

        public int getRider_gender_choice() {
            return rider_gender_choice;
        }

        public Object getRouting_number() {
            return routing_number;
        }

        public Object getSc_account_id() {
            return sc_account_id;
        }

        public Object getSc_account_status() {
            return sc_account_status;
        }

        public Object getSc_address_status() {
            return sc_address_status;
        }

        public Object getSc_identity_photo() {
            return sc_identity_photo;
        }

        public Object getSc_identity_photo_status() {
            return sc_identity_photo_status;
        }

        public int getSegment_group_id() {
            return segment_group_id;
        }

        public int getSignupFrom() {
            return signupFrom;
        }

        public int getSignupStep() {
            return signupStep;
        }

        public Object getSsn() {
            return ssn;
        }

        public int getStatus_for_pool() {
            return status_for_pool;
        }

        public Object getTaxi_company_id() {
            return taxi_company_id;
        }

        public Object getTemp_admin_msg() {
            return temp_admin_msg;
        }

        public int getTerm_status() {
            return term_status;
        }

        public String getTotal_comany_earning() {
            return total_comany_earning;
        }

        public String getTotal_earnings() {
            return total_earnings;
        }

        public int getTotal_trips() {
            return total_trips;
        }

        public Object getUnique_number() {
            return unique_number;
        }

        public String getUpdated_at() {
            return updated_at;
        }

        public int getUsable_reward_points() {
            return usable_reward_points;
        }

        public int getUse_reward_trip_count() {
            return use_reward_trip_count;
        }

        /**
         * Returns the amount as text. "12.50".compareTo("9.00") is negative, so string order is
         * not numeric order, and callers must parse before comparing or doing arithmetic.
         */
        public String getWallet_money() {
            return wallet_money;
        }

        public Object getWebsite_link() {
            return website_link;
        }

        /**
         * Object setters accept any type, and null, without checking. Whether the value can be
         * used is decided only when a reader casts it.
         */
        public void setAbn_number(Object abn_number) {
            this.abn_number = abn_number;
        }

        public void setAccess_token_id(String access_token_id) {
            this.access_token_id = access_token_id;
        }

        public void setAccount_holder_name(Object account_holder_name) {
            this.account_holder_name = account_holder_name;
        }

        public void setAccount_number(Object account_number) {
            this.account_number = account_number;
        }

        public void setAccount_type_id(Object account_type_id) {
            this.account_type_id = account_type_id;
        }

        public void setAccuracy(String accuracy) {
            this.accuracy = accuracy;
        }

        public void setAdmin_msg(Object admin_msg) {
            this.admin_msg = admin_msg;
        }

        public void setAgency_number(Object agency_number) {
            this.agency_number = agency_number;
        }

        /**
         * Stores any int, including negative values, with no range check.
         */
        public void setApp_debug_mode(int app_debug_mode) {
            this.app_debug_mode = app_debug_mode;
        }

        public void setAts_id(String ats_id) {
            this.ats_id = ats_id;
        }

        public void setAvail_seats(Object avail_seats) {
            this.avail_seats = avail_seats;
        }

        public void setBank_name(Object bank_name) {
            this.bank_name = bank_name;
        }

        public void setBearing(String bearing) {
            this.bearing = bearing;
        }

        public void setBsb_number(Object bsb_number) {
            this.bsb_number = bsb_number;
        }

        public void setCountry_area_id(int country_area_id) {
            this.country_area_id = country_area_id;
        }

        public void setCountry_id(int country_id) {
            this.country_id = country_id;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        /**
         * Stores the text without checking it, so non-numeric text such as "abc" is accepted here
         * and only fails later when parsed.
         */
        public void setCurrent_latitude(String current_latitude) {
            this.current_latitude = current_latitude;
        }

        public void setCurrent_longitude(String current_longitude) {
            this.current_longitude = current_longitude;
        }

        public void setDevice(int device) {
            this.device = device;
        }

        public void setDevice_ip(Object device_ip) {
            this.device_ip = device_ip;
        }

        public void setDob(Object dob) {
            this.dob = dob;
        }

        public void setDriver_additional_data(String driver_additional_data) {
            this.driver_additional_data = driver_additional_data;
        }

        public void setDriver_admin_status(int driver_admin_status) {
            this.driver_admin_status = driver_admin_status;
        }

        public void setDriver_agency_id(Object driver_agency_id) {
            this.driver_agency_id = driver_agency_id;
        }

        public void setDriver_block_status(Object driver_block_status) {
            this.driver_block_status = driver_block_status;
        }

        public void setDriver_cpf_number(Object driver_cpf_number) {
            this.driver_cpf_number = driver_cpf_number;
        }

        public void setDriver_delete(Object driver_delete) {
            this.driver_delete = driver_delete;
        }

        public void setDriver_gender(int driver_gender) {
            this.driver_gender = driver_gender;
        }

        public void setDriver_referralcode(String driver_referralcode) {
            this.driver_referralcode = driver_referralcode;
        }

        public void setDriver_verification_date(Object driver_verification_date) {
            this.driver_verification_date = driver_verification_date;
        }

        public void setDriver_verify_status(int driver_verify_status) {
            this.driver_verify_status = driver_verify_status;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public void setFirst_name(String first_name) {
            this.first_name = first_name;
        }

        public void setFree_busy(int free_busy) {
            this.free_busy = free_busy;
        }

        public void setFullName(Object fullName) {
            this.fullName = fullName;
        }

        public void setHome_location_active(int home_location_active) {
            this.home_location_active = home_location_active;
        }

        /**
         * Stores the id without checking its sign or whether it is unique.
         */
        public void setId(int id) {
            this.id = id;
        }

        public void setIs_suspended(Object is_suspended) {
            this.is_suspended = is_suspended;
        }

        public void setLanguage(String language) {
            this.language = language;
        }

        public void setLast_bill_generated(Object last_bill_generated) {
            this.last_bill_generated = last_bill_generated;
        }

        public void setLast_location_update_time(String last_location_update_time) {
            this.last_location_update_time = last_location_update_time;
        }

        public void setLast_name(String last_name) {
            this.last_name = last_name;
        }

        public void setLast_ride_request_timestamp(String last_ride_request_timestamp) {
            this.last_ride_request_timestamp = last_ride_request_timestamp;
        }

        public void setLogin_logout(int login_logout) {
            this.login_logout = login_logout;
        }

        public void setMerchant_driver_id(String merchant_driver_id) {
            this.merchant_driver_id = merchant_driver_id;
        }

        public void setMerchant_id(int merchant_id) {
            this.merchant_id = merchant_id;
        }

        public void setNetwork_code(Object network_code) {
            this.network_code = network_code;
        }

        public void setOccupied_seats(Object occupied_seats) {
            this.occupied_seats = occupied_seats;
        }

        public void setOnline_code(Object online_code) {
            this.online_code = online_code;
        }

        /**
         * Changes only this field. online_time, login_logout and free_busy are not adjusted along
         * with it.
         */
        public void setOnline_offline(int online_offline) {
            this.online_offline = online_offline;
        }

        public void setOnline_time(int online_time) {
            this.online_time = online_time;
        }

        public void setOutstand_amount(Object outstand_amount) {
            this.outstand_amount = outstand_amount;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        public void setPay_mode(int pay_mode) {
            this.pay_mode = pay_mode;
        }

        public void setPaystack_account_id(Object paystack_account_id) {
            this.paystack_account_id = paystack_account_id;
        }

        public void setPaystack_account_status(Object paystack_account_status) {
            this.paystack_account_status = paystack_account_status;
        }

        public void setPending_document_status(int pending_document_status) {
            this.pending_document_status = pending_document_status;
        }

        public void setPhoneNumber(String phoneNumber) {
            this.phoneNumber = phoneNumber;
        }

        public void setPick_exceed(Object pick_exceed) {
            this.pick_exceed = pick_exceed;
        }

        public void setPin_payment_customer_token(Object pin_payment_customer_token) {
            this.pin_payment_customer_token = pin_payment_customer_token;
        }

        public void setPin_payment_customer_token_live(Object pin_payment_customer_token_live) {
            this.pin_payment_customer_token_live = pin_payment_customer_token_live;
        }

        public void setPlayer_id(String player_id) {
            this.player_id = player_id;
        }

        public void setPool_ride_active(int pool_ride_active) {
            this.pool_ride_active = pool_ride_active;
        }

        public void setPool_user_id(Object pool_user_id) {
            this.pool_user_id = pool_user_id;
        }

        public void setPriority(int priority) {
            this.priority = priority;
        }

        public void setProfile_image(String profile_image) {
            this.profile_image = profile_image;
        }

        /**
         * Accepts any text, with no check that it is numeric or within any range.
         */
        public void setRating(String rating) {
            this.rating = rating;
        }

        public void setReferred_by(Object referred_by) {
            this.referred_by = referred_by;
        }

        public void setReject_driver(int reject_driver) {
            this.reject_driver = reject_driver;
        }

        /**
         * Does not adjust usable_reward_points. A caller that changes one must update the other
         * itself.
         */
        public void setReward_points(int reward_points) {
            this.reward_points = reward_points;
        }

        public void setRider_gender_choice(int rider_gender_choice) {
            this.rider_gender_choice = rider_gender_choice;
        }

        public void setRouting_number(Object routing_number) {
            this.routing_number = routing_number;
        }

        public void setSc_account_id(Object sc_account_id) {
            this.sc_account_id = sc_account_id;
        }

        public void setSc_account_status(Object sc_account_status) {
            this.sc_account_status = sc_account_status;
        }

        public void setSc_address_status(Object sc_address_status) {
            this.sc_address_status = sc_address_status;
        }

        public void setSc_identity_photo(Object sc_identity_photo) {
            this.sc_identity_photo = sc_identity_photo;
        }

        public void setSc_identity_photo_status(Object sc_identity_photo_status) {
            this.sc_identity_photo_status = sc_identity_photo_status;
        }

        public void setSegment_group_id(int segment_group_id) {
            this.segment_group_id = segment_group_id;
        }

        public void setSignupFrom(int signupFrom) {
            this.signupFrom = signupFrom;
        }

        public void setSignupStep(int signupStep) {
            this.signupStep = signupStep;
        }

        public void setSsn(Object ssn) {
            this.ssn = ssn;
        }

        public void setStatus_for_pool(int status_for_pool) {
            this.status_for_pool = status_for_pool;
        }

        public void setTaxi_company_id(Object taxi_company_id) {
            this.taxi_company_id = taxi_company_id;
        }

        public void setTemp_admin_msg(Object temp_admin_msg) {
            this.temp_admin_msg = temp_admin_msg;
        }

        public void setTerm_status(int term_status) {
            this.term_status = term_status;
        }

        public void setTotal_comany_earning(String total_comany_earning) {
            this.total_comany_earning = total_comany_earning;
        }

        /**
         * Replaces the stored total outright rather than adding to the previous value.
         */
        public void setTotal_earnings(String total_earnings) {
            this.total_earnings = total_earnings;
        }

        /**
         * Overwrites the count. Incrementing it means reading getTotal_trips, adding, and then
         * calling this, and that sequence is not atomic if two threads do it at once.
         */
        public void setTotal_trips(int total_trips) {
            this.total_trips = total_trips;
        }

        public void setUnique_number(Object unique_number) {
            this.unique_number = unique_number;
        }

        public void setUpdated_at(String updated_at) {
            this.updated_at = updated_at;
        }

        public void setUsable_reward_points(int usable_reward_points) {
            this.usable_reward_points = usable_reward_points;
        }

        public void setUse_reward_trip_count(int use_reward_trip_count) {
            this.use_reward_trip_count = use_reward_trip_count;
        }

        public void setWallet_money(String wallet_money) {
            this.wallet_money = wallet_money;
        }

        /**
         * Like the other Object setters, it stores a String link and a value of any other type
         * alike.
         */
        public void setWebsite_link(Object website_link) {
            this.website_link = website_link;
        }
    }
}
