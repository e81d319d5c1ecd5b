/*
 * Declares no members and serves only as a type.
 */
package drm

interface DrmEventListener
