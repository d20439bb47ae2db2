/*
 * Holds a result string and one DataBean of user details, with a getter and setter for each field
 * and no other logic. DataBean mixes field types: String, int and Object. Object fields hold
 * whatever was assigned and need casting on read, and int fields read 0 until set. The two profile
 * image getters return "" in place of null. Every other getter returns its field exactly as
 * stored.
 */
package com.ixromex.multiserviceoperator.activity.wallet.walletTransfer;

public class ModelNewUserDetails {

    /**
     * Stays null until setData is called, so getData on a fresh instance returns null and callers
     * must check it before reading user fields.
     */
    private DataBean data;
    /**
     * A free-form String; nothing in this class restricts or interprets its value.
     */
    private String result;

    public DataBean getData() {
        return data;
    }

    public String getResult() {
        return result;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setResult(String result) {
        this.result = result;
    }

    /**
     * As a static nested class, DataBean can be created and filled on its own, with no
     * ModelNewUserDetails instance around it.
     */
    public static class DataBean {

        /**
         * A primitive int, so a DataBean built with new DataBean() reports id 0 until setId is
         * called.
         */
        private int id;
        private String password;
        private String first_name;
        private String last_name;
        private String phoneNumber;
        private String email;
        /**
         * These fields start with a capital letter, unlike most others. Their getters and setters
         * use the same capitalised stem, for example getReferralCode and setReferralCode.
         */
        private String ReferralCode;
        private String UserProfileImage;
        private String UserStatus;
        private String PhoneVerified;
        private String EmailVerified;
        /**
         * UserName is declared Object while the related UserPhone is a String. getUserPhone can be
         * used as text directly, but getUserName needs a cast or toString.
         */
        private Object UserName;
        private String UserPhone;
        /**
         * Signup type and source are plain ints, so any number, including negatives, can be
         * stored, and no named values are defined here.
         */
        private int UserSignupType;
        private int UserSignupFrom;
        private int country_id;
        private int country_area_id;
        private int merchant_id;
        private String profile_image;
        private int manual_user;
        /**
         * Most fields from here on are Object. An Integer 5 passed to setReward_points, for
         * instance, comes back from getReward_points as Object and must be cast to Integer by the
         * caller.
         */
        private Object user_delete;
        private Object user_gender;
        private int total_trips;
        /**
         * Timestamps are plain Strings with no parsing or format check, so any text given to
         * setCreated_at or setUpdated_at is returned unchanged.
         */
        private String created_at;
        private String updated_at;
        /**
         * rating is a String while average_rating is an Object. Numeric use of rating needs an
         * explicit parse such as Double.parseDouble, which throws on non-numeric text.
         */
        private String rating;
        private Object allow_other_smoker;
        private Object approved_document;
        private Object average_rating;
        private Object corporate_email;
        private Object corporate_id;
        private Object designation_id;
        private Object detail_status;
        private Object first_reward_pending;
        private Object identity_verification_status;
        private Object login_type;
        /**
         * login_via is an int, while the nearby login_type is an Object, so the two are read and
         * compared in different ways.
         */
        private int login_via;
        private Object my_services;
        private Object network_code;
        private Object remember_token;
        private Object reward_points;
        private Object ride_otp;
        private Object signup_completed;
        private Object signup_status;
        private Object smoker_type;
        private Object social_id;
        private Object taxi_company_id;
        private int term_status;
        private Object total_document;
        private Object type;
        private Object unique_number;
        private Object usable_reward_points;
        private int use_reward_trip_count;
        private Object user_cpf_number;
        private int user_type;
        private Object wallet_balance;
        /**
         * Kept apart from merchant_id; the two ints are set and read independently and may differ.
         */
        private int user_merchant_id;
        private Object outstanding_booking_id;
        private Object outstanding_amount;

        public Object getAllow_other_smoker() {
            return allow_other_smoker;
        }

        public Object getApproved_document() {
            return approved_document;
        }

        public Object getAverage_rating() {
            return average_rating;
        }

        public Object getCorporate_email() {
            return corporate_email;
        }

        public Object getCorporate_id() {
            return corporate_id;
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

        public Object getDesignation_id() {
            return designation_id;
        }

        public Object getDetail_status() {
            return detail_status;
        }

        public String getEmail() {
            return email;
        }

        /**
         * EmailVerified is a String, not a boolean, so checks against it are string comparisons. A
         * null field makes a call like getEmailVerified().equals(...) throw.
         */
        public String getEmailVerified() {
            return EmailVerified;
        }

        public String getFirst_name() {
            return first_name;
        }

        public Object getFirst_reward_pending() {
            return first_reward_pending;
        }

        /**
         * For int getters such as this one, an unset field and an explicit setId(0) both return 0
         * and cannot be told apart.
         */
        public int getId() {
            return id;
        }

        public Object getIdentity_verification_status() {
            return identity_verification_status;
        }

        public String getLast_name() {
            return last_name;
        }

        public Object getLogin_type() {
            return login_type;
        }

        public int getLogin_via() {
            return login_via;
        }

        public int getManual_user() {
            return manual_user;
        }

        public int getMerchant_id() {
            return merchant_id;
        }

        public Object getMy_services() {
            return my_services;
        }

        public Object getNetwork_code() {
            return network_code;
        }

        public Object getOutstanding_amount() {
            return outstanding_amount;
        }

        public Object getOutstanding_booking_id() {
            return outstanding_booking_id;
        }

        /**
         * Returns the stored value with no masking or encoding applied by this class.
         */
        public String getPassword() {
            return password;
        }

        public String getPhoneNumber() {
            return phoneNumber;
        }

        public String getPhoneVerified() {
            return PhoneVerified;
        }

        /**
         * Null is mapped to "", so after setProfile_image(null) this returns "" rather than null.
         * An explicit "" set by a caller reads the same way.
         */
        public String getProfile_image() {
            return profile_image == null ? "" : profile_image;
        }

        public String getRating() {
            return rating;
        }

        public String getReferralCode() {
            return ReferralCode;
        }

        public Object getRemember_token() {
            return remember_token;
        }

        public Object getReward_points() {
            return reward_points;
        }

        public Object getRide_otp() {
            return ride_otp;
        }

        public Object getSignup_completed() {
            return signup_completed;
        }

        public Object getSignup_status() {
            return signup_status;
        }

        public Object getSmoker_type() {
            return smoker_type;
        }

        public Object getSocial_id() {
            return social_id;
        }

        public Object getTaxi_company_id() {
            return taxi_company_id;
        }

        public int getTerm_status() {
            return term_status;
        }

        public Object getTotal_document() {
            return total_document;
        }

        public int getTotal_trips() {
            return total_trips;
        }

        public Object getType() {
            return type;
        }

        public Object getUnique_number() {
            return unique_number;
        }

        public String getUpdated_at() {
            return updated_at;
        }

        public Object getUsable_reward_points() {
            return usable_reward_points;
        }

        public int getUse_reward_trip_count() {
            return use_reward_trip_count;
        }

        public Object getUserName() {
            return UserName;
        }

        public String getUserPhone() {
            return UserPhone;
        }

        /**
         * Uses the same null-to-empty rule as getProfile_image, but for the separate
         * UserProfileImage field. The two fields are independent, so one can read "" while the
         * other holds a value.
         */
        public String getUserProfileImage() {
            return UserProfileImage == null ? "" : UserProfileImage;
        }

        public int getUserSignupFrom() {
            return UserSignupFrom;
        }

        public int getUserSignupType() {
            return UserSignupType;
        }

        public String getUserStatus() {
            return UserStatus;
        }

        public Object getUser_cpf_number() {
            return user_cpf_number;
        }

        public Object getUser_delete() {
            return user_delete;
        }

        public Object getUser_gender() {
            return user_gender;
        }

        public int getUser_merchant_id() {
            return user_merchant_id;
        }

        public int getUser_type() {
            return user_type;
        }

        /**
         * Because the field is an Object, a balance stored as the String "10.5" and one stored as
         * the Double 10.5 come back in different forms. Callers must check the runtime type before
         * doing arithmetic.
         */
        public Object getWallet_balance() {
            return wallet_balance;
        }

        /**
         * Setters store the given reference directly, with no copy, validation or null check, so a
         * mutable object passed in stays shared with the caller.
         */
        public void setAllow_other_smoker(Object allow_other_smoker) {
            this.allow_other_smoker = allow_other_smoker;
        }

        public void setApproved_document(Object approved_document) {
            this.approved_document = approved_document;
        }

        public void setAverage_rating(Object average_rating) {
            this.average_rating = average_rating;
        }

        public void setCorporate_email(Object corporate_email) {
            this.corporate_email = corporate_email;
        }

        public void setCorporate_id(Object corporate_id) {
            this.corporate_id = corporate_id;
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

        public void setDesignation_id(Object designation_id) {
            this.designation_id = designation_id;
        }

        public void setDetail_status(Object detail_status) {
            this.detail_status = detail_status;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        /**
         * The parameter name differs from the capitalised field only in case, so there is no
         * shadowing and the plain assignment needs no this. prefix.
         */
        public void setEmailVerified(String emailVerified) {
            EmailVerified = emailVerified;
        }

        public void setFirst_name(String first_name) {
            this.first_name = first_name;
        }

        public void setFirst_reward_pending(Object first_reward_pending) {
            this.first_reward_pending = first_reward_pending;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIdentity_verification_status(Object identity_verification_status) {
            this.identity_verification_status = identity_verification_status;
        }

        public void setLast_name(String last_name) {
            this.last_name = last_name;
        }

        public void setLogin_type(Object login_type) {
            this.login_type = login_type;
        }

        public void setLogin_via(int login_via) {
            this.login_via = login_via;
        }

        public void setManual_user(int manual_user) {
            this.manual_user = manual_user;
        }

        public void setMerchant_id(int merchant_id) {
            this.merchant_id = merchant_id;
        }

        public void setMy_services(Object my_services) {
            this.my_services = my_services;
        }

        public void setNetwork_code(Object network_code) {
            this.network_code = network_code;
        }

        public void setOutstanding_amount(Object outstanding_amount) {
            this.outstanding_amount = outstanding_amount;
        }

        public void setOutstanding_booking_id(Object outstanding_booking_id) {
            this.outstanding_booking_id = outstanding_booking_id;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        public void setPhoneNumber(String phoneNumber) {
            this.phoneNumber = phoneNumber;
        }

        public void setPhoneVerified(String phoneVerified) {
            PhoneVerified = phoneVerified;
        }

        /**
         * Accepts null. getProfile_image then maps it to "", so only the raw field ever holds
         * null.
         */
        public void setProfile_image(String profile_image) {
            this.profile_image = profile_image;
        }

        public void setRating(String rating) {
            this.rating = rating;
        }

        public void setReferralCode(String referralCode) {
            ReferralCode = referralCode;
        }

        public void setRemember_token(Object remember_token) {
            this.remember_token = remember_token;
        }

        public void setReward_points(Object reward_points) {
            this.reward_points = reward_points;
        }

        public void setRide_otp(Object ride_otp) {
            this.ride_otp = ride_otp;
        }

        public void setSignup_completed(Object signup_completed) {
            this.signup_completed = signup_completed;
        }

        public void setSignup_status(Object signup_status) {
            this.signup_status = signup_status;
        }

        public void setSmoker_type(Object smoker_type) {
            this.smoker_type = smoker_type;
        }

        public void setSocial_id(Object social_id) {
            this.social_id = social_id;
        }

        public void setTaxi_company_id(Object taxi_company_id) {
            this.taxi_company_id = taxi_company_id;
        }

        public void setTerm_status(int term_status) {
            this.term_status = term_status;
        }

        public void setTotal_document(Object total_document) {
            this.total_document = total_document;
        }

        /**
         * Any int is stored as given, including negatives, because counts like total trips get no
         * range check.
         */
        public void setTotal_trips(int total_trips) {
            this.total_trips = total_trips;
        }

        public void setType(Object type) {
            this.type = type;
        }

        public void setUnique_number(Object unique_number) {
            this.unique_number = unique_number;
        }

        public void setUpdated_at(String updated_at) {
            this.updated_at = updated_at;
        }

        public void setUsable_reward_points(Object usable_reward_points) {
            this.usable_reward_points = usable_reward_points;
        }

        public void setUse_reward_trip_count(int use_reward_trip_count) {
            this.use_reward_trip_count = use_reward_trip_count;
        }

        /**
         * Takes any Object, so a String, a number or null can be stored, and getUserName returns
         * whichever was set.
         */
        public void setUserName(Object userName) {
            UserName = userName;
        }

        public void setUserPhone(String userPhone) {
            UserPhone = userPhone;
        }

        public void setUserProfileImage(String userProfileImage) {
            UserProfileImage = userProfileImage;
        }

        public void setUserSignupFrom(int userSignupFrom) {
            UserSignupFrom = userSignupFrom;
        }

        public void setUserSignupType(int userSignupType) {
            UserSignupType = userSignupType;
        }

        /**
         * The status text is kept as-is and is not limited to any fixed set of values.
         */
        public void setUserStatus(String userStatus) {
            UserStatus = userStatus;
        }

        public void setUser_cpf_number(Object user_cpf_number) {
            this.user_cpf_number = user_cpf_number;
        }

        public void setUser_delete(Object user_delete) {
            this.user_delete = user_delete;
        }

        public void setUser_gender(Object user_gender) {
            this.user_gender = user_gender;
        }

        public void setUser_merchant_id(int user_merchant_id) {
            this.user_merchant_id = user_merchant_id;
        }

        public void setUser_type(int user_type) {
            this.user_type = user_type;
        }

        /**
         * Accepts any Object with no type check, which is why reads through getWallet_balance must
         * inspect the runtime type.
         */
        public void setWallet_balance(Object wallet_balance) {
            this.wallet_balance = wallet_balance;
        }
    }
}
