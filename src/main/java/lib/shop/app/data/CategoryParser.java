package lib.shop.app.data;

import android.content.Context;

import adapter.RightAdapter;

import com.galroza.savemoney.entity.LeftVo;
import com.galroza.savemoney.entity.RightVo;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns the category tree of the super-search tab into the rows of its two lists. The JSON is an
 * array of categories {@code [{"id": 1, "title": "...", "children": [{"id": 2, "title": "...",
 * "image": "url"}]}]}: each category is one left row, and on the right a title row followed by
 * one cell per child.
 */
public final class CategoryParser {

    /** For each left row, the position of its title row in the last parsed right list. */
    private static final List<Integer> sectionOffsets = new ArrayList<>();

    private CategoryParser() {
    }

    /**
     * One row per category, the first one selected.
     */
    public static List<LeftVo> parseLeft(Context context, String json) throws JSONException {
        JSONArray categories = new JSONArray(json);
        List<LeftVo> items = new ArrayList<>();
        for (int i = 0; i < categories.length(); i++) {
            LeftVo vo = new LeftVo();
            // A category without "title" gets an empty string rather than an exception.
            vo.setTitle(categories.getJSONObject(i).optString("title"));
            // Only the first row starts selected; an empty array gives an empty list.
            vo.setSelected(i == 0);
            items.add(vo);
        }
        return items;
    }

    /**
     * Per category a title row and then its children's cells; each row's fake position is the
     * position of its category in the left list. Also fills the section offsets.
     */
    public static List<RightVo> parseRight(Context context, String json) throws JSONException {
        JSONArray categories = new JSONArray(json);
        List<RightVo> items = new ArrayList<>();
        // Cleared first, so offsets from an earlier call never mix in; if parsing throws midway,
        // the offsets cover only the categories read so far.
        sectionOffsets.clear();
        for (int i = 0; i < categories.length(); i++) {
            JSONObject category = categories.getJSONObject(i);
            // Taken before the title row is added, so it is that row's index. Example: categories
            // with 3 and 2 children give offsets 0 and 4.
            sectionOffsets.add(items.size());
            items.add(newItem(RightAdapter.TYPE_TITLE, category, i));
            // A category without a "children" array still gets its title row.
            JSONArray children = category.optJSONArray("children");
            if (children == null) {
                continue;
            }
            for (int j = 0; j < children.length(); j++) {
                // Each child carries its category's index i, which maps a right row back to its
                // left row.
                items.add(newItem(RightAdapter.TYPE_CONTENT, children.getJSONObject(j), i));
            }
        }
        return items;
    }

    /**
     * The right-list position of each category's title row, by left position, from the last
     * parseRight.
     */
    public static List<Integer> getSectionOffsets() {
        // Returns the shared list itself, which the next parseRight clears and refills.
        return sectionOffsets;
    }

    private static RightVo newItem(int itemType, JSONObject object, int fakePosition) {
        RightVo vo = new RightVo();
        vo.setItemType(itemType);
        // Missing keys give 0 or an empty string; title rows read "image" too.
        vo.setId(object.optInt("id"));
        vo.setTitle(object.optString("title"));
        vo.setImage(object.optString("image"));
        vo.setFakePosition(fakePosition);
        return vo;
    }
}
