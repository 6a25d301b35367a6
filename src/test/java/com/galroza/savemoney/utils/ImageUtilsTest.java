package com.galroza.savemoney.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.graphics.Bitmap;

import com.galroza.savemoney.AppTestCase;
import com.galroza.savemoney.server.BackendServer;

import java.io.IOException;

import app.savings.core.network.ApiUrls;

import org.junit.Test;

/**
 * Fetching a picture by its address waits for it; an address that is not one gives none.
 */
public class ImageUtilsTest extends AppTestCase {

    @Test
    public void aFetchedPictureIsReturnedAndAMalformedAddressGivesNone() throws IOException {
        // The fetch below goes to ApiUrls.BASE_URL, so the BackendServer is started before it.
        BackendServer.start();
        ImageUtils images = new ImageUtils();
        Bitmap picture = images.fetchBitmap(ApiUrls.BASE_URL + "img/goods1");
        assertEquals(64, picture.getWidth());
        // The same path without ApiUrls.BASE_URL must give null.
        assertNull(images.fetchBitmap("img/goods1"));
    }
}
