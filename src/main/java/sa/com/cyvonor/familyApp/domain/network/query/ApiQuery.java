package sa.com.cyvonor.familyApp.domain.network.query;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.Map;

/**
 * Base ApiQuery and sort options
 */

public class ApiQuery {

  /**
   * Representation of query parameters
   */
  protected Map<String, Object> params;

  public ApiQuery() {
    params = new HashMap<>();
  }

  /**
   * Build query map. Used to pass query to server.
   *
   * @return Query map
   */
  public Map<String, Object> build() {
    // Returns the same map instance, not a copy, so later changes to the query show up in it.
    return params;
  }

  /**
   * Sort orders
   */
  public static final String ASCENDING = "asc";
  public static final String DESCENDING = "desc";

  /**
   * SOURCE retention: the annotation is dropped at compile time and has no runtime effect.
   */
  @Retention(RetentionPolicy.SOURCE)
  public @interface SORT_ORDER {
  }
}
