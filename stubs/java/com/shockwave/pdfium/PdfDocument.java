// Stand-in for pdfium-android's PdfDocument (its native renderer is built for Android devices only, so
// no registry serves it for this host): an open document, held as an Apache PDFBox PDDocument.
package com.shockwave.pdfium;

import android.graphics.RectF;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.rendering.PDFRenderer;

public class PdfDocument {
    final PDDocument document;
    final PDFRenderer renderer;

    PdfDocument(PDDocument document) {
        this.document = document;
        this.renderer = new PDFRenderer(document);
    }

    /** The document's information; android-pdf-viewer hands it on without reading it. */
    public static class Meta {
    }

    /** An outline entry; android-pdf-viewer hands these on without reading them. */
    public static class Bookmark {
    }

    /** A link area on a page (page coordinates, top above bottom) with its target page or URI. */
    public static class Link {
        private final RectF bounds;
        private final Integer destPageIdx;
        private final String uri;

        Link(RectF bounds, Integer destPageIdx, String uri) {
            this.bounds = bounds;
            this.destPageIdx = destPageIdx;
            this.uri = uri;
        }

        public RectF getBounds() {
            return bounds;
        }

        public Integer getDestPageIdx() {
            return destPageIdx;
        }

        public String getUri() {
            return uri;
        }
    }
}
