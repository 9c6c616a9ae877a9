package com.landelix.function;

import java.util.UUID;

/**
 * A new random id for each instance, used as a row key.
 */
public class UniqueID {

    public String random_string = UUID.randomUUID().toString();
}
