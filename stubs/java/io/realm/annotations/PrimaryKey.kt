// Stand-in for Realm Java's @PrimaryKey (realm-android-library): marks the field that
// copyToRealmOrUpdate and insertOrUpdate match rows on in the in-memory Realm of io/realm/Realm.kt.
package io.realm.annotations

@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class PrimaryKey
