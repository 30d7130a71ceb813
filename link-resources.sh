#!/usr/bin/env bash
# Run by Maven before compiling. Takes apart the AARs that Maven copied to target/aars: their classes
# go into target/classes (Maven puts no AAR on a class path), and aapt2 links their res/ and the
# app's res/ into target/resources.apk, the binary resources that Robolectric loads, writing the
# R classes of the libraries into target/generated-sources/r. The app's own R is the checked-in one.
set -euo pipefail
cd "$(dirname "$0")"
work=target/aar gen=target/generated-sources/r
rm -rf "$work" "$gen"
mkdir -p "$work/flat" "$gen" target/classes
libs=() packages=()
for aar in target/aars/*.aar; do
    name=$(basename "$aar" .aar) dir=$work/$name
    unzip -qo "$aar" -d "$dir"
    if [ -f "$dir/classes.jar" ]; then unzip -qo "$dir/classes.jar" -d target/classes; fi
    if [ -d "$dir/res" ]; then
        aapt2 compile --dir "$dir/res" -o "$work/flat/$name.zip"
        libs+=(-R "$work/flat/$name.zip")
    fi
    if [ -s "$dir/R.txt" ]; then
        packages+=("$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | cut -d'"' -f2)")
    fi
done
aapt2 compile --dir src/main/res -o "$work/flat/app.zip"
aapt2 link -I /usr/share/android-framework-res/framework-res.apk \
    --manifest src/main/AndroidManifest.xml --auto-add-overlay "${libs[@]}" -R "$work/flat/app.zip" \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" --java "$gen" -o target/resources.apk
rm "$gen/com/elrira/unlimitedbotstools/R.java"
