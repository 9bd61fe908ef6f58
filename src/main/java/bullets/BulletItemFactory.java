package bullets;

import com.lowagie.text.Chunk;

/** R8-outlined: a list entry, the bullet followed by the text given its line height. */
public final class BulletItemFactory {
    private BulletItemFactory() {
    }

    public static ka.h0_2 create(ka.g_2 text, float lineHeight, Chunk bullet, Chunk line) {
        // Sets text's line height as a side effect; text itself is not added to the item.
        text.w(lineHeight);
        ka.h0_2 item = new ka.h0_2(bullet);
        item.add(line);
        return item;
    }
}
