/*
 * Gathers the driver API routes as static pairs, so callers name a route by field instead of
 * repeating strings. Each pair's first element is a short label and its second a path starting
 * with api/. The fields are public static and not final, and android.util.Pair is immutable, so
 * changing a route means assigning a whole new Pair. Labels are not unique: several pairs share
 * one, and only their paths tell them apart. The last two entries hold full URLs instead of api/
 * paths.
 */
package com.ixromex.multiserviceoperator.common;

import android.util.Pair;

public class EndPoints {
    public static Pair<String, String> Configuration = new Pair<String, String>("CONFIGURATION","api/driver/configuration");
    /**
     * Inside this class, a call such as String.valueOf would resolve to this field rather than
     * java.lang.String, because a variable obscures a type of the same name. Type positions such
     * as Pair<String, String> are unaffected.
     */
    public static Pair<String, String> String = new Pair<String, String>("GETSTRING","api/driver/getString");
    /**
     * Registration runs through reg-step-one, reg-step-two, SetMode (reg-step-three) and
     * RegisterStepFive (reg-step-five); go by these paths, since the field names number only the
     * first two.
     */
    public static Pair<String, String> SignUpPhaseOne = new Pair<String, String>("SIGN-UP-ONE", "api/driver/reg-step-one");
    public static Pair<String, String> SignUpPhaseTwo = new Pair<String, String>("SIGN-UP-TWO", "api/driver/reg-step-two");

    public static Pair<String, String> SOS = new Pair<String, String>("SOS", "api/driver/sos");

    public static Pair<String, String> ChangeGenderRide = new Pair<String, String>("CHANGE_RIDER", "api/driver/changeRideGender");

    /**
     * Login and Logout map to on-board and out-board, and DemoLogin maps to demo-onboard; match
     * server routes by these paths rather than by the field names.
     */
    public static Pair<String, String> Login = new Pair<String, String>("LOGIN", "api/driver/on-board");
    public static Pair<String, String> EditProfile = new Pair<String, String>("EDIT-PROFILE", "api/driver/edit-profile");
    public static Pair<String, String> getDriverData = new Pair<String, String>("get-driver-data", "api/driver/get-driver-data");
    public static Pair<String, String> OnlineOffline = new Pair<String, String>("ONLINE_OFFLINE", "api/driver/online-offline");
    public static Pair<String, String> DemoLogin = new Pair<String, String>("DEMO-LOGIN", "api/driver/demo-onboard");
    public static Pair<String, String> HomeAddressStatus = new Pair<String, String>("HOME-ADDRESS-STATUS", "api/driver/home-address-status");
    public static Pair<String, String> UpdateBankDetails = new Pair<String, String>("UPDATE_BANK_DETAILS", "api/driver/bank-details/update");
    public static Pair<String, String> OTP = new Pair<String, String>("OTP", "api/driver/otp");
    public static Pair<String, String> REFERCODE = new Pair<String, String>("REFER_DRIVER", "api/driver/refer");
    public static Pair<String, String> Logout = new Pair<String, String>("LOGOUT", "api/driver/out-board");
    /**
     * UpdatePassword reuses the OTP label of the OTP entry, but its path is forgotpassword; the
     * two pairs differ only in their second element.
     */
    public static Pair<String, String> UpdatePassword = new Pair<String, String>("OTP", "api/driver/forgotpassword");
    public static Pair<String, String> VehicleConfiguration = new Pair<String, String>("VEHICLE-CONFIGURATION", "api/driver/vehicle-configuration");
    public static Pair<String, String> ChargeCard = new Pair<String, String>("CHARGE_CARD", "api/driver/checkout/charge_card");
    /**
     * VehicleMake points at the vehicle-model path, so go by that path rather than the field name.
     */
    public static Pair<String, String> VehicleMake = new Pair<String, String>("VEHICLE-MAKE", "api/driver/vehicle-model");
    public static Pair<String, String> AddVehicle = new Pair<String, String>("DD-VEHICLE", "api/driver/add-vehicle");


    public static Pair<String, String>TollApi = new Pair<>("TOLL-API", "api/driver/toll-api");
    /**
     * VehicleRequest carries the same DD-VEHICLE label as AddVehicle; add-vehicle and
     * vehicle-request are the only difference between them.
     */
    public static Pair<String, String> VehicleRequest = new Pair<String, String>("DD-VEHICLE", "api/driver/vehicle-request");
    public static Pair<String, String> SetMode = new Pair<String, String>("SET-MODE", "api/driver/reg-step-three");
    /**
     * AddRequestVehicle shares the SET-MODE label with SetMode; its path is add-requested-vehicle.
     */
    public static Pair<String, String> AddRequestVehicle = new Pair<String, String>("SET-MODE", "api/driver/add-requested-vehicle");

    public static Pair<String, String> DocumentList = new Pair<String, String>("DOCUMENT_LIST", "api/driver/get-document-list");
    public static Pair<String, String> UploadDocument = new Pair<String, String>("UPLOAD_DOCUMENT", "api/driver/add-document");



    /**
     * RegisterStepFive is labelled Register-Step-Four, while its path is reg-step-five.
     */
    public static Pair<String, String> RegisterStepFive = new Pair<String, String>("Register-Step-Four", "api/driver/reg-step-five");
    public static Pair<String, String> SegmentServices = new Pair<String, String>("SEGMENT_SERVICES", "api/driver/get-segment-services");
    public static Pair<String, String> SaveSegmentSetup = new Pair<String, String>("SAVE_SEGMENT_SERVICES", "api/driver/save-segment-config");
    public static Pair<String, String> MainScreen = new Pair<String, String>("MAIN_SCREEN", "api/driver/get-main-screen-config");
    /**
     * GeoFence carries the MAIN_SCREEN label of the main-screen config entry even though it lists
     * geofences; compare by path to tell the two apart.
     */
    public static Pair<String, String> GeoFence = new Pair<String, String>("MAIN_SCREEN", "api/driver/geofence/list");

    public static Pair<String, String> GeoFenceInOut = new Pair<String, String>("GEOFENCE-IN-OUT", "api/driver/geofence/in-out");
    /**
     * GeoQueueInOut sits under the same geofence prefix as GeoFenceInOut but adds a queue segment
     * before in-out.
     */
    public static Pair<String, String> GeoQueueInOut  = new Pair<>("GEOQUEUE-IN-OUT","api/driver/geofence/queue/in-out");

    public static Pair<String, String> PromotionalNotifications = new Pair<String, String>("PROMOTIONAL-NOTIFICAIONS", "api/driver/promotion/notification");

    public static Pair<String, String> Chat = new Pair<String, String>("CHAT", "api/driver/chat");
    /**
     * SendMessage's path nests send_message under the chat path used by Chat.
     */
    public static Pair<String, String> SendMessage = new Pair<String, String>("SEND-MESSAGE", "api/driver/chat/send_message");

    /**
     * UploadLeadsImage and UploadedLeadsImage differ by one letter in their field names: the first
     * points to upload-booking-image, the second to get-booking-image.
     */
    public static Pair<String, String> UploadLeadsImage = new Pair<String, String>("UPLOAD_LEAD_IMAGE", "api/driver/upload-booking-image");
    public static Pair<String, String> UploadedLeadsImage = new Pair<String, String>("GET_UPLOADED_LEAD_IMAGE", "api/driver/get-booking-image");
    public static Pair<String, String> GetSegmentsList = new Pair<String, String>("GET_SEGMENTS_LIST", "api/driver/get-segment-list");
    public static Pair<String, String> GetTimeSlot = new Pair<String, String>("GET_TIME_SLOT", "api/driver/service-slots");
    public static Pair<String, String> SaveTimeSlot = new Pair<String, String>("SAVE_TIME_SLOT", "api/driver/save-service-time-slot");
    public static Pair<String, String> GetWorkConfig = new Pair<String, String>("GET_WORK_CONFIG", "api/driver/get-online-work-config");
    public static Pair<String, String> SaveWorkConfig = new Pair<String, String>("SAVE_WORK_CONFIG", "api/driver/save-online-work-config");
    public static Pair<String, String> GetVehiclesList = new Pair<String, String>("GET_VEHICLES_LIST", "api/driver/get-vehicle-list");
    public static Pair<String, String> MainScreenSlider = new Pair<String, String>("MAIN_SCREEN_SLIDER", "api/driver/slider-data");
    public static Pair<String, String> CheckExpireDocument = new Pair<String, String>("CHECK_EXPIRED_DOCUMENT", "api/driver/check-expired-document");
    /**
     * DemandSpot reuses the MAIN_SCREEN_SLIDER label of MainScreenSlider; its path is demand-spot.
     */
    public static Pair<String, String> DemandSpot = new Pair<String, String>("MAIN_SCREEN_SLIDER", "api/driver/demand-spot");
    /**
     * Checkout and ConfirmBooking both sit under the manual-booking path.
     */
    public static Pair<String, String> Checkout = new Pair<String, String>("CHECKOUT", "api/driver/manual-booking/checkout");
    public static Pair<String, String> ConfirmBooking = new Pair<String, String>("CONFIRM-BOOKING", "api/driver/manual-booking/confirm");
    /**
     * AutoUpgrade shares the CONFIRM-BOOKING label with ConfirmBooking; its path is auto-upgrade.
     */
    public static Pair<String, String> AutoUpgrade = new Pair<String, String>("CONFIRM-BOOKING", "api/driver/auto-upgrade");
    /**
     * ManualUpgrade and ManualUpgradeVehiclList both target manual-downgrade paths, the second one
     * level deeper for its vehicle-type list; go by the paths, not the field names.
     */
    public static Pair<String, String> ManualUpgrade = new Pair<String, String>("MANUAL_DOWNGRADE", "api/driver/manual-downgrade");
    public static Pair<String, String> ManualUpgradeVehiclList = new Pair<String, String>("MANUAL_VEHICLE_LIST", "api/driver/manual-downgrade/vehicle-type/list");

    /**
     * The booking-order routes that follow are listed as accept-reject, upcoming acceptance, info,
     * loaded-item image, arrival at pickup, pick, delivery, payment info and status, completion,
     * then cancel reasons and cancel.
     */
    public static Pair<String, String> AcceptReject = new Pair<String, String>("BOOKING_ORDER_STATUS", "api/driver/booking-order-accept-reject");
    public static Pair<String, String> AcceptUpcomingBooking = new Pair<String, String>("ACCEPT_UPCOMING_BOOKING", "api/driver/accept-upcoming-booking");
    public static Pair<String, String> BookingOrderInfo = new Pair<String, String>("BOOKING_ORDER_INFO", "api/driver/booking-order-info");
    public static Pair<String, String> UploadLoadedItemImage = new Pair<String, String>("UPLOAD_LOADED_ITEM_IMAGE", "api/driver/upload-loaded-item-image");
    public static Pair<String, String> AriveAtPickUp = new Pair<String, String>("ARRIVE_AT_PICKUP", "api/driver/arrived-at-pickup");
    public static Pair<String, String> PickOrder = new Pair<String, String>("PICK_ORDER", "api/driver/booking-order-picked");
    public static Pair<String, String> DeliverOrder = new Pair<String, String>("DELIVER_ORDER", "api/driver/deliver-order");
    public static Pair<String, String> PaymentInfo = new Pair<String, String>("PAYMENT_INFO", "api/driver/get-booking-order-payment-info");
    public static Pair<String, String> UpdatePaymentStatus = new Pair<String, String>("UPDATE_PAYMENT_STATUS", "api/driver/update-booking-order-payment-status");
    public static Pair<String, String> CompleteOrder = new Pair<String, String>("COMPLETE_ORDER", "api/driver/complete-booking-order");
    public static Pair<String, String> CancelReasons = new Pair<String, String>("CANCEL_REASON", "api/driver/cancel-reasons");
    public static Pair<String, String> CancelOrder = new Pair<String, String>("CANCEL_ORDER", "api/driver/cancel-booking-order");

    /**
     * Live, scheduled and past orders come from three separate paths: get-active-booking-order,
     * get-schedule-upcoming-booking and get-past-booking-order.
     */
    public static Pair<String, String> LiveOrders = new Pair<String, String>("LIVE_ORDER", "api/driver/get-active-booking-order");
    public static Pair<String, String> BookingOtpVerify = new Pair<String, String>("BOOKING_OTP_VERIFY", "api/driver/booking/otp_verify");
    public static Pair<String, String> ScheduledOrders = new Pair<String, String>("SCHEDULED_ORDER", "api/driver/get-schedule-upcoming-booking");
    public static Pair<String, String> PastOrders = new Pair<String, String>("PAST_ORDER", "api/driver/get-past-booking-order");
    public static Pair<String, String> SegmentList = new Pair<String, String>("SEGMENTS_LIST", "api/driver/get-enrolled-segments");
    public static Pair<String, String> BookingDetails = new Pair<String, String>("BOOKING_DETAILS", "api/driver/get-booking-order-details");
    public static Pair<String, String> SaveDriverAddress = new Pair<String, String>("SAVE_DRIVER_ADDRESS", "api/driver/add-address");

    /**
     * All handyman routes sit under api/driver/handyman/. Four of them (AcceptRejectHandymanorder,
     * CancelHandymanorder, StartHandymanorder and EndHandymanorder) share the ACCEPT_REJECT label,
     * so only their paths differ.
     */
    public static Pair<String, String> Leads = new Pair<String, String>("LEADS", "api/driver/handyman/get-orders");
    public static Pair<String, String> LeadDetails = new Pair<String, String>("LEAD_DETAILS", "api/driver/handyman/get-order");
    public static Pair<String, String> AcceptRejectHandymanorder = new Pair<String, String>("ACCEPT_REJECT", "api/driver/handyman/accept-reject-order");
    public static Pair<String, String> CancelHandymanorder = new Pair<String, String>("ACCEPT_REJECT", "api/driver/handyman/cancel-order");
    public static Pair<String, String> StartOtpHandymanLead = new Pair<String, String>("START_OTP_HANDYMAN", "api/driver/handyman/start-order-otp");
    public static Pair<String, String> StartHandymanorder = new Pair<String, String>("ACCEPT_REJECT", "api/driver/handyman/start-order");
    public static Pair<String, String> EndHandymanorder = new Pair<String, String>("ACCEPT_REJECT", "api/driver/handyman/end-order");
    public static Pair<String, String> updatePaymentHandyman = new Pair<String, String>("UPDATE_PAYMENT_HANDYMAN", "api/driver/handyman/update-payment-order");
    public static Pair<String, String> CompleteOrderHandyman = new Pair<String, String>("COMPLETE_ORDER_HANDYMAN", "api/driver/handyman/complete-order");


    /**
     * LocationUpdater carries the COMPLETE_ORDER_HANDYMAN label of the handyman completion entry,
     * although its path is location.
     */
    public static Pair<String, String> LocationUpdater = new Pair<String, String>("COMPLETE_ORDER_HANDYMAN", "api/driver/location");
    public static Pair<String, String> Reached = new Pair<String, String>("REACHED", "api/driver/reached-at-multi-drop");
    public static Pair<String, String> EndTaxiRide = new Pair<String, String>("TAXI_END_RIDE", "api/driver/booking/end");
    /**
     * DirectionApi is a path on the driver API, unlike GoogleDirectionApi further down, which
     * holds a full URL.
     */
    public static Pair<String, String> DirectionApi = new Pair<String, String>("DIRECTION", "api/driver/direction-data");
    public static Pair<String, String> SendReminder = new Pair<String, String>("SendReminder", "api/driver/sendReminder");
    /**
     * Turning coordinates into an address goes through the driver API path getlocationfromLatlong
     * rather than through a separate entry here.
     */
    public static Pair<String, String> ReverseGeoCode = new Pair<String, String>("REVERSE_GEO_CODE", "api/driver/getlocationfromLatlong");


    // ======== End Trip===========
    public static Pair<String, String> TaxiReceipt = new Pair<String, String>("TAXI_RECEIPT", "api/driver/receipt");
    public static Pair<String, String> RidePaymentStatus = new Pair<String, String>("RIDE_PAYMENT", "api/driver/ride-payment-status");


    public static Pair<String, String> UploadWorkPhoto = new Pair<String, String>("UPLOAD_WORK_PHOTO", "api/driver/save-segment-gallery");
    public static Pair<String, String> GetSegmentGallery = new Pair<String, String>("GET_SEGMENT_GALLERY", "api/driver/get-segment-gallery");

    /**
     * Cash-out routes sit under cashout/ and wallet routes under wallet/.
     */
    public static Pair<String, String> NewCashOutRequest = new Pair<String, String>("CASH_OUT_REQUEST", "api/driver/cashout/request");
    public static Pair<String, String> CashOutHistory = new Pair<String, String>("CASH_OUT_HISTORY", "api/driver/cashout/history");
    public static Pair<String, String> WalletTransaction = new Pair<String, String>("WALLET_TRANSACTIONS", "api/driver/wallet/transaction");
    /**
     * LocationAddress is the one relative path here outside api/driver/; it points at
     * api/charging_place.
     */
    public static Pair<String, String> LocationAddress = new Pair<String, String>("ADDRESS", "api/charging_place");
    /**
     * AddMoneyinWallet shares the WALLET_TRANSACTIONS label with WalletTransaction; its path is
     * wallet/add-money.
     */
    public static Pair<String, String> AddMoneyinWallet = new Pair<String, String>("WALLET_TRANSACTIONS", "api/driver/wallet/add-money");

    public static Pair<String, String> CMSPages = new Pair<String, String>("CMS_PAGES", "api/driver/cms/pages");
    public static Pair<String, String> Earnings = new Pair<String, String>("EARNINGS", "api/driver/account/earnings");

    public static Pair<String, String> UPDATEISSUR = new Pair<String, String>("UPDATEISSUR", "api/driver/order-update-issue");
    /**
     * DevelopmentVerification's label and path both refer to development verification, under
     * api/driver/development/.
     */
    public static Pair<String, String> DevelopmentVerification = new Pair<String, String>("DEVELOPMENT_VERIFICATION", "api/driver/development/verification");

    /**
     * SaveWorkAreaRadiusDriveMode maps to the set-radius path under the SAVE_AREA_DRIVE_MODE
     * label.
     */
    public static Pair<String, String> SaveWorkAreaRadiusDriveMode = new Pair<String, String>("SAVE_AREA_DRIVE_MODE", "api/driver/set-radius");


    /**
     * GET_driver_DETAILS uses its field name as its label and maps to check-driver; SEND_AMOUNT
     * below follows the same pattern and maps to transfer-money.
     */
    public static Pair<String, String> GET_driver_DETAILS = new Pair<String, String>("GET_driver_DETAILS", "api/driver/check-driver");

    public static Pair<String, String> SEND_AMOUNT = new Pair<String, String>("SEND_AMOUNT", "api/driver/transfer-money");

    public static Pair<String, String> SOS_REGISTARTION = new Pair<String, String>("SOS_REGISTARTION", "api/driver/sos-rescue-membership");
    /**
     * SOS_CALL_BACK carries the SOS_REGISTARTION label of the membership entry; its path is
     * sos-rescue-request.
     */
    public static Pair<String, String> SOS_CALL_BACK = new Pair<String, String>("SOS_REGISTARTION", "api/driver/sos-rescue-request");





  /**
   * Unlike the api/ entries, the second element is a complete directions URL whose query string is
   * fixed, so the string itself carries no per-call values.
   */
  public static Pair<String, String>GoogleDirectionApi = new Pair<String, String>("GOOGLE_DIRECTION_API","https://maps.googleapis.com/maps/api/directions/json?origin=Disneyland&destination=Universal+Studios+Hollywood&key=YOUR_GOOGLE_MAPS_API_KEY");


  //Test


    public static Pair<String, String> TestAllLeads = new Pair<String, String>("ALL_LEADS","https://mock-api.example/all_leads");
    
}
