#!/usr/bin/env bash
# Links the app's resources together with the res/ folders of every unpacked AAR, using
# Debian's aapt (v1, package "aapt") against Debian's API-29 framework-res.apk.
# Outputs: R.java for com.pelmelio and for every library package, resources.ap_,
# the (merged) manifest, and com/android/tools/test_config.properties for Robolectric.
#
# usage: aapt-link.sh <aars-dir> <app-res-dir> <app-manifest> <out-dir> <test-config-dir> <android-all.jar>
set -euo pipefail

AARS=$1; APP_RES=$2; APP_MANIFEST=$3; OUT=$4; TESTCFG=$5; ANDROID_ALL=${6:-}
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
# 1 = strip attributes/qualifier folders that need a newer framework than API 29 (see notes)
AAPT_SANITIZE=${AAPT_SANITIZE:-0}

if ! command -v aapt >/dev/null 2>&1 || [ ! -f "$FRAMEWORK_RES" ]; then
  if [ "$(id -u)" = 0 ] && command -v apt-get >/dev/null 2>&1; then
    echo "[aapt-link] installing aapt + android-framework-res with apt-get" >&2
    apt-get update -qq && DEBIAN_FRONTEND=noninteractive apt-get install -y -qq aapt android-framework-res >/dev/null
  else
    echo "[aapt-link] need Debian packages aapt and android-framework-res (apt-get install aapt android-framework-res)" >&2
    exit 1
  fi
fi

rm -rf "$OUT"; mkdir -p "$OUT/gen" "$OUT/manifest" "$OUT/lib-res" "$TESTCFG/com/android/tools"

# aapt insists on a file named AndroidManifest.xml; this copy is the "merged" manifest
# (library manifests are not merged: no manifest merger is available without Google's repo).
cp "$APP_MANIFEST" "$OUT/manifest/AndroidManifest.xml"
APP_PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$APP_MANIFEST" | head -1)

res_args=(-S "$APP_RES")
if [ "$AAPT_SANITIZE" = 1 ]; then
  aapt dump resources "$FRAMEWORK_RES" 2>/dev/null | grep -oE 'android:attr/[A-Za-z0-9_]+' | sed 's#android:attr/##' | sort -u > "$OUT/framework-attrs.txt"
fi
pkgs=()
for d in "$AARS"/*/; do
  d=${d%/}
  [ -f "$d/AndroidManifest.xml" ] || continue
  pkg=$(tr '\n' ' ' < "$d/AndroidManifest.xml" | sed -n 's/.*<manifest[^>]*package="\([^"]*\)".*/\1/p')
  [ -n "$pkg" ] && [ "$pkg" != "$APP_PKG" ] && pkgs+=("$pkg")
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    res="$d/res"
    if [ "$AAPT_SANITIZE" = 1 ]; then
      res="$OUT/lib-res/$(basename "$d")"
      cp -r "$d/res" "$res"
      python3 "$(dirname "$0")/sanitize-res.py" "$res" "$OUT/framework-attrs.txt" "$OUT/removed-styleable-attrs.txt"
    fi
    res_args+=(-S "$res")
  fi
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)

set -x
aapt package -f -m \
  --auto-add-overlay \
  --no-version-vectors \
  --min-sdk-version 21 \
  -M "$OUT/manifest/AndroidManifest.xml" \
  -I "$FRAMEWORK_RES" \
  "${res_args[@]}" \
  --extra-packages "$extra" \
  -J "$OUT/gen" \
  -F "$OUT/resources.ap_"
{ set +x; } 2>/dev/null
if [ "$AAPT_SANITIZE" = 1 ] && [ -s "$OUT/removed-styleable-attrs.txt" ]; then
  python3 "$(dirname "$0")/patch-r.py" "$OUT/gen" "$OUT/removed-styleable-attrs.txt" "$ANDROID_ALL"
fi

cat > "$TESTCFG/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$OUT/manifest/AndroidManifest.xml
android_resource_apk=$OUT/resources.ap_
android_custom_package=$APP_PKG
PROPS
echo "[aapt-link] R.java for $APP_PKG + ${#pkgs[@]} library packages" >&2
