/*
 * Maps an identifier to a JPEG path in the profile pictures directory, keeping only the text
 * before the first '@': "abc@x" gives .../abc.jpg.
 */
package com.beldazo.messengerapi.api.util;

import com.beldazo.messengerapi.api.types.Constants;

import java.io.File;

public class AvatarFiles {
    public static String getAvatarPath(String identifier)
    {
        File profilePicturesDir = new File(Constants.PROFILE_PICTURES_DIR);

        return new File(profilePicturesDir, identifier.split("@")[0] + ".jpg").getAbsolutePath();
    }
}
