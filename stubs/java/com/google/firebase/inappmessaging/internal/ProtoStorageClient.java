// Stand-in for Firebase In-App Messaging's proto file storage (firebase-inappmessaging, not
// served): nothing is stored, so a read finds nothing.
package com.google.firebase.inappmessaging.internal;

import com.google.protobuf.Parser;

import io.reactivex.Maybe;

public class ProtoStorageClient {
    public <T> Maybe<T> read(Parser<T> parser) {
        return Maybe.empty();
    }
}
