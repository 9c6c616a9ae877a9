package com.landelix.function;

import java.util.UUID;

/**
 * A new random id for each instance, used as a row key: 32 hex digits with no '-', since
 * CheckIn splits its "id - name" entries on '-'.
 */
public class UniqueID {

    public String random_string = UUID.randomUUID().toString().replace("-", "");
}
