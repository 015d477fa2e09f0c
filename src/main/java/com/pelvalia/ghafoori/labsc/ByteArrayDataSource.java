/*
 * Wraps an in-memory byte array as a JavaBeans Activation data source, so mail code can pass a
 * fixed body to a DataHandler. Each getInputStream call opens a new stream over the same array, so
 * the content can be read more than once. Writing is refused with an IOException.
 */
package com.pelvalia.ghafoori.labsc;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.activation.DataSource;

public class ByteArrayDataSource implements DataSource {

    final GmailSender sender;
    private byte[] content;
    private String contentType;

    public ByteArrayDataSource(GmailSender sender, byte[] content) {
        super();
        this.sender = sender;
        this.content = content;
    }

    public ByteArrayDataSource(GmailSender sender, byte[] content, String contentType) {
        super();
        this.sender = sender;
        this.content = content;
        this.contentType = contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    @Override
    public String getContentType() {
        // A null type falls back to the generic binary type. The two-argument constructor always
        // leaves the type null.
        return contentType == null ? "application/octet-stream"
                : contentType;
    }

    @Override
    public InputStream getInputStream() {
        return new ByteArrayInputStream(content);
    }

    @Override
    public String getName() {
        return "ByteArrayDataSource";
    }

    @Override
    public OutputStream getOutputStream() throws IOException {
        throw new IOException("Not Supported");
    }
}
