/*
 * Holds string constants for the backend's relative endpoint paths, request headers,
 * path-parameter names and fixed values. Endpoint paths are built by joining ENDPOINT_PREFIX with
 * path segments. The names in braces come from Params, so renaming a Params constant changes the
 * placeholder inside every template that uses it.
 */
package sa.com.cyvonor.familyApp.domain.network;

public class Urls {
  public class Endpoints {
    public static final String API_VERSION_v1 = "v1.0";
    public static final String API_VERSION_v2 = "v2.0";
    public static final String API_VERSION_v3 = "v3.0";
    /**
     * Every path built on this prefix is pinned to v1.0 and starts with a language placeholder:
     * "igate/v1.0/{language}/".
     */
    public static final String ENDPOINT_PREFIX = "igate/" + API_VERSION_v1 + "/{language}/";

    /**
     * URLs for user registration / login / profile management
     */
    public static final String OTP = ENDPOINT_PREFIX + "private/users/{" + Params.EMAIL +
      "}/validateLogin";
    /**
     * LOGIN writes out the prefix by hand instead of using ENDPOINT_PREFIX. Since LANGUAGE is
     * "language", it expands to "igate/v1.0/{language}/private/users/{email}/login", the same
     * start as the others.
     */
    public static final String LOGIN = "igate/" + API_VERSION_v1 + "/{" + Params.LANGUAGE +
      "}/private/users/{"
      + Params.EMAIL + "}/login";

    public class Users {

      /**
       * User paths carry the email in the path. For example, ID_CARD expands to
       * "igate/v1.0/{language}/private/users/{email}/cards".
       */
      public static final String ID_CARD = ENDPOINT_PREFIX + "private/users/{" + Params.EMAIL +
        "}/cards";

      public static final String MY_PROFILE = ENDPOINT_PREFIX + "private/users/{" + Params.EMAIL +
        "}";

      public static final String FEEDBACK = ENDPOINT_PREFIX + "private/users/{" + Params.EMAIL +
        "}/feedback";

      /**
       * This path has no email placeholder, so only language needs a value.
       */
      public static final String RESET_PASSWORD = ENDPOINT_PREFIX + "public/user/resetPassword";

      /**
       * FAMILY_MEMBER yields the same string as Offers.USER_OFFERS:
       * "…/private/users/{email}/offers/members".
       */
      public static final String FAMILY_MEMBER = ENDPOINT_PREFIX + "private/users/{" + Params
        .EMAIL +
        "}/offers/members";

      public static final String CHANGE_PASSWORD = ENDPOINT_PREFIX + "private/users/{" +
        Params.EMAIL + "}/changePassword";

      public static final String PROFILE_PIC = ENDPOINT_PREFIX + "public/users/{" + Params
        .EMAIL + "}/images/profile";
    }

    public class Offers {

      public static final String OFFERS_CATEGORIES = Urls.Endpoints.ENDPOINT_PREFIX + "private/users/"
        + "{"
        + Params.EMAIL + "}/offers/categories";

      /**
       * OFFERS needs both email and categoryId, while ALL_OFFERS puts the literal "all" where the
       * category id goes.
       */
      public static final String OFFERS = Urls.Endpoints.ENDPOINT_PREFIX + "private/users/"
        + "{" + Params
        .EMAIL + "}/offers/categories/{" + Params.CATEGORY_ID + "}/offers";

      public static final String ALL_OFFERS = Urls.Endpoints.ENDPOINT_PREFIX + "private/users/"
        + "{" + Params
        .EMAIL + "}/offers/categories/all/offers";

      public static final String OFFERS_PARTNERS = Urls.Endpoints.ENDPOINT_PREFIX + "public/offers/partners";

      /**
       * Partner paths are under public/ and take partnerId but no email.
       */
      public static final String OFFER_PIC = Urls.Endpoints.ENDPOINT_PREFIX + "public/offers/partners/" +
        "{" + Params.PARTNER_ID + "}/image";

      public static final String PARTNERS_BRANCHES = Urls.Endpoints.ENDPOINT_PREFIX + "public/offers" +
        "/partners/{" + Params.PARTNER_ID + "}";

      public static final String USER_OFFERS = Urls.Endpoints.ENDPOINT_PREFIX + "private/users/{" +
        Params.EMAIL + "}/offers/members";

      public static final String USER_FAVORITES = Urls.Endpoints.ENDPOINT_PREFIX + "private/users/{" + Params.EMAIL + "}/offers/favorites";

      /**
       * This is the USER_FAVORITES path plus one offerId segment.
       */
      public static final String POST_USER_FAVORITES = Urls.Endpoints.ENDPOINT_PREFIX + "private/users/{" + Params.EMAIL + "}/offers/favorites/{" + Params.OFFER_ID + "}";

      public static final String USER_OFFER_DETAILS = Urls.Endpoints.ENDPOINT_PREFIX + "private/users/{" + Params
        .EMAIL + "}/offers/categories/{" + Params.CATEGORY_ID + "}/offers/{" + Params.OFFER_ID + "}";

      /**
       * This is USER_OFFER_DETAILS plus "/rating", so it needs email, categoryId and offerId.
       */
      public static final String USER_OFFER_RATING = Urls.Endpoints.ENDPOINT_PREFIX + "private/users/{" + Params
        .EMAIL + "}/offers/categories/{" + Params.CATEGORY_ID + "}/offers/{" + Params.OFFER_ID + "}/rating";

    }

    public class Medical {
      public static final String MEDICAL_PROVIDERS = Urls.Endpoints.ENDPOINT_PREFIX +
        "public/content/medical/providers";
    }

    public class Notification {
      public static final String DEVICE_REGISTER = ENDPOINT_PREFIX + "private/users/{" + Params
        .EMAIL + "}/notifications/push/devices";
    }

    public class Register {
      public static final String VALIDATE_REGISTRATION = ENDPOINT_PREFIX + "public/users/{" +
        Params.EMAIL + "}/validateRegistration";

      public static final String USER_REGISTRATION = ENDPOINT_PREFIX + "public/users";

      public static final String PUBLIC_CONTENT = ENDPOINT_PREFIX + "public/content";
    }
  }

  public class Headers {
    /**
     * The first four constants hold a whole "Name:value" header line. From HEADER_XGATE_CLIENT on,
     * the constants hold only a header name, and the value is supplied separately.
     */
    public static final String HEADER_CONTENT_TYPE = "Content-type:text/json";
    public static final String HEADER_ACCEPT = "Accept:application/json";

    public static final String HEADER_CONTENT_TYPE_image = "Content-type:image/png";
    public static final String HEADER_ACCEPT_image = "Accept:image/png";

    public static final String HEADER_XGATE_CLIENT = "x-igate-client";
    public static final String HEADER_AUTH = "Authorization";
    public static final String HEADER_USERNAME = "username";
    public static final String HEADER_LANG = "lang";
    public static final String HEADER_PASSWORD = "password";
  }

  /**
   * These are the names written inside the braces of the endpoint templates. "language" is also
   * written out literally in ENDPOINT_PREFIX.
   */
  public class Params {
    public static final String TYPE = "type";
    public static final String EMAIL = "email";
    public static final String CATEGORY_ID = "categoryId";
    public static final String LANGUAGE = "language";
    public static final String PARTNER_ID = "partnerId";
    public static final String OFFER_ID = "offerId";
  }

  public class Values {
    public static final String ANDROID = "Android";
    public static final String TYPE_ID = "id";
  }
}
