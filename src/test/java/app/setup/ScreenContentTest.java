/*
 * Checks the text a screen puts in its info panel and the keyword rules that pick a category. The
 * first test opens screens and compares the title, category, description and tags views with
 * WallpaperCatalog entries. The second calls WallpaperCatalog.detectCategory on sample text, where
 * the order of keyword groups decides between words that match more than one group.
 */
package app.setup;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import com.telronia.syriawallpapers.R;
import com.telronia.syriawallpapers.setup1;
import com.telronia.syriawallpapers.setup2;
import com.telronia.syriawallpapers.setup10;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScreenContentTest {
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void screenShowsItsCategoryContent() {
        Activity summer = Robolectric.setupActivity(setup1.class);
        assertEquals("Summer Collection", text(summer, R.id.title_tv));
        assertEquals("Category: Seasonal", text(summer, R.id.category_tv));
        // The description is the category's first entry, and the tags follow a "Tags: " prefix.
        assertEquals(((CategoryContent) WallpaperCatalog.categories.get("summer")).descriptions.get(0),
                text(summer, R.id.description_tv));
        assertEquals("Tags: " + ((CategoryContent) WallpaperCatalog.categories.get("summer")).tags,
                text(summer, R.id.tags_tv));
        // Past screen 8 the title gets a tier prefix.
        assertEquals("Ultimate Tropical Paradise", text(Robolectric.setupActivity(setup10.class), R.id.title_tv));
        // setup2 falls in a different category from setup1.
        assertEquals("Category: Floral", text(Robolectric.setupActivity(setup2.class), R.id.category_tv));
    }

    @Test
    public void firstMatchingKeywordGroupDecides() {
        // Pairs of text and expected category; "mosque flag" gives islamic though "flag" alone
        // gives palestine, "sunflower" gives summer, "nature" gives animal while "forest" gives
        // nature, and empty text matches nothing and gives default.
        String[][] cases = {
                {"mosque flag", "islamic"}, {"flag", "palestine"}, {"sunflower", "summer"}, {"earth", "abstract"},
                {"nature", "animal"}, {"classic rose", "car"}, {"fruit garden", "food"}, {"spring", "flower"},
                {"syria mountain", "country"}, {"forest", "nature"}, {"", "default"}};
        for (String[] c : cases) {
            // The input text is the assertion message, so a failure names its case.
            assertEquals(c[0], c[1], WallpaperCatalog.detectCategory(c[0]));
        }
    }
}
