package ka;

import com.lowagie.text.BadElementException;

import qa.z2_2;

/** iText 5 ImgTemplate: an image drawn from a template. */
public class u_2 extends Image {
    /**
     * ImgTemplate throws BadElementException when the template has zero width or height.
     */
    public u_2(z2_2 template) throws BadElementException {
        super(new com.lowagie.text.ImgTemplate(template.template));
    }

    public u_2(com.lowagie.text.Image image) {
        super(image);
    }
}
