/*
 * Collects the resource ids of all raw resources by reading every public field of the generated
 * R.raw class through reflection.
 */
package com.bravirix.qasimov.wallpaper.james;

import java.lang.reflect.Field;
import java.util.ArrayList;

public class RawImageLoad {
    //Integerlerin oldugu listi qaytaranadek
    public static ArrayList<Integer> getImagesFromRaw() {
        Field[] fields = R.raw.class.getFields();
        ArrayList<Integer> sekilLisi = new ArrayList<Integer>();
        for (int count = 0; count < fields.length; count++) {
            try {
                // The fields are static, so no instance is needed. A field that cannot be accessed
                // is logged and skipped.
                sekilLisi.add(fields[count].getInt(null));
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
        return sekilLisi;
    }
}
