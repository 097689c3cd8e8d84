#!/usr/bin/env bash
# Does the Android build steps Maven has no plugin for: unpacks the AARs (their classes onto the
# class path, their resources for aapt), runs Debian's aapt for R and the resource APK that
# Robolectric reads, builds the native-lib stand-in for the JVM and writes Robolectric's config.
# Usage: android-resources.sh <project dir> <java home>
set -euo pipefail
base=$1
java_home=$2
target=$base/target
work=$target/aar-unpacked
res=$target/aar-res
rm -rf "$work" "$res" "$target/generated-sources/r"
mkdir -p "$work" "$res" "$target/classes" "$target/test-aar-classes" "$target/generated-sources/r" \
    "$target/native" "$target/test-classes/com/android/tools"
packages=()
resdirs=()
for aar in "$target"/aar/*.aar; do
    name=$(basename "$aar" .aar)
    dir=$work/$name
    unzip -q -o "$aar" -d "$dir"
    classes=$target/classes
    [[ $name == androidx.test* ]] && classes=$target/test-aar-classes
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -qq -o "$jar" -d "$classes" -x 'META-INF/*'
    done
    [[ $name == androidx.test* ]] && continue
    if [ -s "$dir/R.txt" ]; then
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
    fi
    if [ -d "$dir/res" ]; then
        # The AARs' resources are written for aapt2; three rewrites let aapt 1 read them.
        cp -r "$dir/res" "$res/$name"
        find "$res/$name" -path '*/values*/*.xml' -exec perl -pi \
            -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="$1"/>#g;' \
            -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g;' \
            -e 's#(<attr name="android:[^"]*") format="[^"]*"#$1#g' {} +
        find "$res/$name" -path '*/layout*/*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
        resdirs+=(-S "$res/$name")
    fi
done
aapt package -f -m --auto-add-overlay --no-version-vectors --min-sdk-version 21 --target-sdk-version 29 \
    --custom-package com.pelvelin.writedown --extra-packages "$(IFS=:; echo "${packages[*]}")" \
    -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${resdirs[@]}" \
    -A "$base/src/main/assets" -I /usr/share/android-framework-res/framework-res.apk \
    -J "$target/generated-sources/r" -F "$target/resources.ap_"
gcc -shared -fPIC -I"$java_home/include" -I"$java_home/include/linux" \
    "$base/stubs/native-lib.c" -o "$target/native/libnative-lib.so"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_assets=$base/src/main/assets
android_custom_package=com.pelvelin.writedown
PROPS
