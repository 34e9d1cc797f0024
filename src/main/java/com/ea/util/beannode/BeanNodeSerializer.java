package com.ea.util.beannode;

import java.io.InputStream;
import java.io.OutputStream;

/**
 * Provides marshaling/unmarshling of {@code BeanNode}s based on some underlying implementation
 * <p>
 * Note that there aren't any guarantees as to whether cyclical data can be marshaled.
 *
 */
public interface BeanNodeSerializer {

    /**
     * Whether cyclical data in bn can be written depends on the implementation.
     */
    public void serialize(OutputStream ostream, BeanNode bn);

    public BeanNode deserialize(InputStream istream);

    public String getContentType();

}
